/*
 * When a popup is dismissed, this listener sets the window's alpha back to fully opaque (1).
 */
package com.symera.yunyou.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗关闭时恢复窗口透明度
 */
class UserInfoPopupDismissListener implements PopupWindow.OnDismissListener {
    UserInfoActivity activity;

    UserInfoPopupDismissListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }
}
