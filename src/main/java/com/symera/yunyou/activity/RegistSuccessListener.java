/*
 * Handles a registration reply: on code "00" it stores the returned user, sets the WiFi flag in
 * preferences when the screen holds WiFi entries, and opens MainActivity.
 */
package com.symera.yunyou.activity;

import android.content.Intent;

import com.android.volley.Response;
import com.symera.yunyou.bean.RegistRes;

class RegistSuccessListener implements Response.Listener<RegistRes> {
    final RegistActivity activity;
    RegistSuccessListener(RegistActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(RegistRes response) {
                //存储账户
                if (response.getReCode().equals("00")){
                    if(response.getUser() != null){
                    }
                    // The WiFi flag is written only when wifiInfos is non-empty; an empty list
                    // leaves any earlier value in preferences.
                    if(activity.wifiInfos.size() > 0){
                        activity.sharePref.putWIFI(true);
                    }
                    // The user is saved before MainActivity is started, so it is already stored
                    // when the next screen opens.
                    activity.sharePref.putUser(response.getUser());
                    Intent intent = new Intent(activity.context, MainActivity.class);
                    activity.startActivity(intent);
                }
    }
}
