/*
 * Receives the user's wallet balance. On reCode "00" the whole UpdateMoneyRes replaces
 * activity.userMoney, which BalanceCheckedChangeListener later reads through getMoney, and
 * refreshMoneyView redraws it. Otherwise the reMsg is toasted.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.UpdateMoneyRes;

class BalanceResponseListener implements Response.Listener<UpdateMoneyRes> {
    final PayActivity activity;
    BalanceResponseListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UpdateMoneyRes updateMoneyRes) {
        if("00".equals(updateMoneyRes.getReCode())){
            activity.userMoney = updateMoneyRes;
            activity.refreshMoneyView();
        }else
            Toast.makeText(activity.context, updateMoneyRes.getReMsg(), Toast.LENGTH_SHORT).show();
    }
}
