/*
 * Stand-in for FlycoDialog's NormalListDialog (library not served): a centred dialog with a title
 * bar and a list of items; tapping an item calls the OnOperItemClickL with its position.
 */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class NormalListDialog extends BaseDialog<NormalListDialog> {
    private final List<DialogMenuItem> items = new ArrayList<>();
    private String title = "";
    private float titleTextSize = 18f;
    private int titleBgColor = Color.parseColor("#303030");
    private int itemPressColor = Color.parseColor("#ffcccccc");
    private int itemTextColor = Color.parseColor("#303030");
    private float itemTextSize = 15f;
    private float cornerRadius = 3f;
    private OnOperItemClickL listener;

    public NormalListDialog(Context context, String[] items) {
        super(context);
        for (String item : items) {
            this.items.add(new DialogMenuItem(item, 0));
        }
    }

    public NormalListDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalListDialog titleTextSize_SP(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public NormalListDialog titleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public NormalListDialog itemPressColor(int itemPressColor) {
        this.itemPressColor = itemPressColor;
        return this;
    }

    public NormalListDialog itemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        return this;
    }

    public NormalListDialog itemTextSize(float itemTextSize) {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public NormalListDialog cornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        return createList(getContext(), title, titleTextSize, titleBgColor, items, itemTextColor, itemTextSize,
                itemPressColor, cornerRadius, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // As in ActionSheetDialog, a tap with no listener set throws here, whereas
                        // the library checks for null and does nothing.
                        listener.onOperItemClick(parent, view, position, id);
                    }
                });
    }

    @Override
    public void setUiBeforShow() {
    }

    /** Builds the title bar (left out for an empty title) and the item list; shared with ActionSheetDialog. */
    static View createList(final Context context, String title, float titleTextSize, int titleBgColor,
                           List<DialogMenuItem> items, final int textColor, final float textSize, final int pressColor,
                           float cornerRadius, AdapterView.OnItemClickListener clickListener) {
        final float density = context.getResources().getDisplayMetrics().density;
        final int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(cornerRadius * density);
        root.setBackground(background);
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(titleTextSize);
            titleView.setTextColor(Color.WHITE);
            titleView.setBackgroundColor(titleBgColor);
            titleView.setPadding(pad, pad, pad, pad);
            root.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<DialogMenuItem>(context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                DialogMenuItem item = getItem(position);
                row.setText(item.operName);
                row.setCompoundDrawablesWithIntrinsicBounds(item.resId, 0, 0, 0);
                row.setCompoundDrawablePadding(pad);
                row.setTextColor(textColor);
                row.setTextSize(textSize);
                row.setPadding(pad, pad, pad, pad);
                StateListDrawable state = new StateListDrawable();
                state.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressColor));
                state.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
                row.setBackground(state);
                return row;
            }
        });
        list.setOnItemClickListener(clickListener);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
