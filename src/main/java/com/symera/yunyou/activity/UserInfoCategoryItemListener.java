/*
 * Handles a choice in the sex action sheet. It stores the choice, shows its label and closes the
 * sheet.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

class UserInfoCategoryItemListener implements OnOperItemClickL{
    UserInfoCategoryPickerClickListener listener;
    ActionSheetDialog dialog;

    UserInfoCategoryItemListener(UserInfoCategoryPickerClickListener listener, ActionSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are shifted by one, so the first item gives 1 and the second gives 2. A value
        // of 0 therefore still means nothing was chosen.
        listener.activity.sexValue = position + 1;
        // The label is read from the same items list the sheet was built from, so each entry must
        // be a DialogMenuItem.
        listener.activity.sexText.setText(((DialogMenuItem) listener.items.get(position)).operName);  //设置性别的文字显示
        dialog.dismiss();
    }
}
