/*
 * Popup dismiss listener that sets ProductDetailActivity's window alpha back to 1.0, full opacity,
 * whatever alpha was set while the popup was open.
 */
package com.symera.yunyou.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    final ProductDetailActivity activity;

    WindowAlphaResetListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // popupWindow隐藏时重置window背景
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // The attributes object must be written back with setAttributes; changing it alone does
        // not update the window.
        layoutParams.alpha = 1.0f;
        activity.getWindow().setAttributes(layoutParams);
    }
}
