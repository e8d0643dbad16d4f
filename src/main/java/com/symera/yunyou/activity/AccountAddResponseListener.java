/*
 * Handles the server's reply to a card lookup started from AccountAddNoctivity. It closes that
 * screen's progress dialog, then either forwards the returned card to AccountAddActivity or shows
 * the server's message.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.CardInfo;

class AccountAddResponseListener implements Response.Listener<CardInfo> {

    final AccountAddNoctivity activity;

    AccountAddResponseListener(AccountAddNoctivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CardInfo cardInfo) {
        activity.progressDialog.dismiss();
        // Only reCode "00" counts as success. The CardInfo travels under the "card_info" extra,
        // and finish() removes the lookup screen so Back does not return to it.
        if("00".equals(cardInfo.getReCode())){
            Intent intent = new Intent(activity.context,AccountAddActivity.class);
            intent.putExtra("card_info",cardInfo);
            activity.startActivity(intent);
            activity.finish();
        }else{
            Toast.makeText(activity.context,cardInfo.getReMsg(),Toast.LENGTH_SHORT).show();
        }
    }
}
