/*
 * Gallery option in the avatar popup. It closes the popup and then asks photoHelper to pick an
 * image from the gallery.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.PopupWindow;

class UserInfoGalleryClickListener implements View.OnClickListener{
    UserInfoActivity activity;
    PopupWindow window;

    UserInfoGalleryClickListener(UserInfoActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        activity.photoHelper.getPhotoByGallery(); //从相册获取图片
    }
}
