/*
 * Popup dismiss handler that returns the activity window's alpha to 1.0, fully opaque.
 */
package com.symera.yunyou.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class WindowDismissListener implements PopupWindow.OnDismissListener {
    final FillInOrderActivity activity;

    WindowDismissListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 1.0F;
        // Changing the attributes object alone does nothing visible, so it is applied back to the
        // window.
        this.activity.getWindow().setAttributes(attributes);
    }
}
