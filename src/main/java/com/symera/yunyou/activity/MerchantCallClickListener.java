/*
 * Call button: reads the seller's comma-separated phone field. Several numbers open a selection
 * dialog, a single number is dialed at once, and a missing seller or empty field does nothing.
 */
package com.symera.yunyou.activity;

import android.text.TextUtils;
import android.view.View;

import com.symera.yunyou.util.CommonUtil;

class MerchantCallClickListener implements View.OnClickListener {
    final MerchantDetailActivity activity;

    MerchantCallClickListener(final MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.seller!=null&&!TextUtils.isEmpty(activity.seller.getTel())){
            // For example "123,456" gives two entries and opens the dialog, while "123" gives one
            // entry and calls directly.
            String[] phones= activity.seller.getTel().split(",");
            if(phones.length>1){
                activity.showSelectDialog(phones);
            }else{
                CommonUtil.callSupport(activity,phones[0]);
            }

        }
    }
}
