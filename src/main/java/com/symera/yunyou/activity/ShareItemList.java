/*
 * Holds the four fixed entries of SharePopupDialog's grid, each with a label and an icon drawable.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.R;

import java.util.ArrayList;

class ShareItemList extends ArrayList<PopupMenuItem> {
    final SharePopupDialog sharePopup;

    ShareItemList(SharePopupDialog sharePopup) {
        super();
        this.sharePopup = sharePopup;
        // The int argument does not follow list order: position 0 carries 3, 1 carries 4, 2
        // carries 5 and the last entry carries 2.
        this.add(new PopupMenuItem(sharePopup, 3, "微信好友", R.drawable.share_wechat_friend));
        this.add(new PopupMenuItem(sharePopup, 4, "微信朋友圈", R.drawable.share_wechat_group));
        this.add(new PopupMenuItem(sharePopup, 5, "QQ", R.drawable.share_qq));
        this.add(new PopupMenuItem(sharePopup, 2, "QQ空间", R.drawable.share_qqzone));
    }
}
