package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;

import com.symera.yunyou.util.CommonUtil;

class CallItemClickListener implements com.flyco.a.b.b_2{
    final MerchantDetailActivity activity;
    final com.flyco.a.d.b_2 dialog;
    final String[] phones;

    CallItemClickListener(final MerchantDetailActivity activity,com.flyco.a.d.b_2 dialog,String[] phones){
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
