/*
 * Camera option in the avatar popup. It closes the popup first and then asks the activity to take
 * a photo.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.PopupWindow;

class UserInfoCameraClickListener implements View.OnClickListener{
    UserInfoActivity activity;
    PopupWindow window;

    UserInfoCameraClickListener(UserInfoActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        activity.takePhoto(); //调用相机
    }
}
