/*
 * Cancel option in the avatar popup; it only closes the popup and changes no user data.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.PopupWindow;

class UserInfoCancelClickListener implements View.OnClickListener{
    UserInfoActivity activity;
    PopupWindow window;

    UserInfoCancelClickListener(UserInfoActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
