/*
 * Closes the SharePopupDialog when the view it is attached to is clicked.
 */
package com.symera.yunyou.activity;

import android.view.View;

/**
 * popup 菜单消失点击监听
 */
class PopupDismissClickListener implements View.OnClickListener {
    final SharePopupDialog popup;

    PopupDismissClickListener(SharePopupDialog sharePopupDialog) {
        this.popup = sharePopupDialog;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
