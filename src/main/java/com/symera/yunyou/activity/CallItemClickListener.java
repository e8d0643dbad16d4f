/*
 * Handles a tap on one row of the phone-number list dialog: it closes the dialog, then dials the
 * number at the tapped position through CommonUtil.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;

import com.symera.yunyou.util.CommonUtil;

class CallItemClickListener implements com.flyco.dialog.listener.OnOperItemClickL{
    final MerchantDetailActivity activity;
    final com.flyco.dialog.widget.NormalListDialog dialog;
    /**
     * The list position is used directly as an index here, so the dialog rows are assumed to be in
     * this array's order.
     */
    final String[] phones;

    CallItemClickListener(final MerchantDetailActivity activity,com.flyco.dialog.widget.NormalListDialog dialog,String[] phones){
        this.activity=activity;
        this.dialog=dialog;
        this.phones=phones;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        CommonUtil.callSupport(activity,phones[position]);
    }
}
