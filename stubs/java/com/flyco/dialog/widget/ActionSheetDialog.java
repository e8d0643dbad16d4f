/*
 * Stand-in for FlycoDialog's ActionSheetDialog (library not served): a bottom sheet listing the
 * menu items (name and icon); tapping one calls the OnOperItemClickL with its position. Callers
 * never give it a title, so it shows none: the title setters are accepted only, and so is the
 * layout animation (callers pass none).
 */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;

public class ActionSheetDialog extends BottomBaseDialog<ActionSheetDialog> {
    private final ArrayList<DialogMenuItem> items;
    private int itemPressColor = Color.parseColor("#ffcccccc");
    private int itemTextColor = Color.parseColor("#303030");
    private float itemTextSize = 15f;
    private float cornerRadius = 5f;
    private OnOperItemClickL listener;

    public ActionSheetDialog(Context context, ArrayList<DialogMenuItem> items) {
        super(context);
        this.items = items;
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float titleTextSize) {
        return this;
    }

    public ActionSheetDialog titleBgColor(int titleBgColor) {
        return this;
    }

    public ActionSheetDialog itemPressColor(int itemPressColor) {
        this.itemPressColor = itemPressColor;
        return this;
    }

    public ActionSheetDialog itemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        return this;
    }

    public ActionSheetDialog itemTextSize(float itemTextSize) {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public ActionSheetDialog cornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ActionSheetDialog layoutAnimation(LayoutAnimationController layoutAnimation) {
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        // Unlike FlycoDialog's ActionSheetDialog, the sheet built here has no cancel button under
        // the items; it shows only the item list.
        return NormalListDialog.createList(getContext(), null, 0, 0, items, itemTextColor, itemTextSize,
                itemPressColor, cornerRadius, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // This has no null check, so tapping an item before a listener is set
                        // throws, where the library skips the call.
                        listener.onOperItemClick(parent, view, position, id);
                    }
                });
    }

    @Override
    public void setUiBeforShow() {
    }
}
