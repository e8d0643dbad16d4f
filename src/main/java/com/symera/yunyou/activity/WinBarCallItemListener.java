/*
 * Item handler for the phone chooser that opens when a seller has several numbers; it closes the
 * dialog and then passes the picked number to CommonUtil.callSupport.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;

import com.symera.yunyou.util.CommonUtil;

/**
 * 显示拨打电话dialog的item点击事件监听
 */
class WinBarCallItemListener implements com.flyco.dialog.listener.OnOperItemClickL {
    final WinBarDetailActivity activity;
    final com.flyco.dialog.widget.NormalListDialog dialog;
    final String[] phones;
    WinBarCallItemListener(WinBarDetailActivity detailActivity, com.flyco.dialog.widget.NormalListDialog oper, String[] phoneNums) {
        this.activity = detailActivity;
        this.dialog = oper;
        this.phones = phoneNums;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        // position is used directly as an index into phones, so the dialog items must follow the
        // same order as the array.
        CommonUtil.callSupport(activity.context, phones[position]);
    }
}
