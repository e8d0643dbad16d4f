/*
 * Opens the sex action sheet on click, built from the supplied items list.
 */
package com.symera.yunyou.activity;

import android.graphics.Color;
import android.view.View;

import com.flyco.dialog.widget.ActionSheetDialog;

import java.util.ArrayList;

/**
 * 选择性别
 */
class UserInfoCategoryPickerClickListener implements View.OnClickListener{
    UserInfoActivity activity;
    ArrayList items;

    UserInfoCategoryPickerClickListener(UserInfoActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        final ActionSheetDialog dialog = new ActionSheetDialog(activity, items);
        // The sheet is styled with no title, no layout animation, set colours, text size 15 and
        // corner radius 2, and then shown.
        dialog.isTitleShow(false).layoutAnimation(null)
                .itemPressColor(Color.parseColor("#f0efed"))
                .itemTextColor(Color.parseColor("#303030"))
                .itemTextSize(15)
                .cornerRadius(2).show();
        // The item listener receives this object, for the activity and items, and the dialog, so
        // that a choice can close the sheet.
        dialog.setOnOperItemClickL(new UserInfoCategoryItemListener(this, dialog));
    }
}
