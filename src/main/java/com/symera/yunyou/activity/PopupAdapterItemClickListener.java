/*
 * Handles a tap on a row in SharePopupDialog's list. It dismisses the popup, then passes the
 * tapped PopupMenuItem to the dialog's callback if one is set.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * popup 菜单子项点击事件监听
 */
class PopupAdapterItemClickListener implements AdapterView.OnItemClickListener {
    final SharePopupDialog popup;

    PopupAdapterItemClickListener(SharePopupDialog sharePopupDialog) {
        this.popup = sharePopupDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissal comes first, so the popup closes even when no callback is registered.
        popup.dismiss();
        if (popup.callback != null) {
            PopupMenuItem menuItem = (PopupMenuItem) parent.getAdapter().getItem(position);
            popup.callback.onItemClick(menuItem);
        }
    }
}
