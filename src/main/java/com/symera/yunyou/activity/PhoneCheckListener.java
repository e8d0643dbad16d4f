/*
 * Handles the phone check result during registration: a number reported as existing shows a toast,
 * and any other result asks the screen to send the SMS code.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.PhoneCheckRes;
import com.symera.yunyou.util.CommonUtil;

class PhoneCheckListener implements Response.Listener<PhoneCheckRes> {
    final RegistActivity activity;
    PhoneCheckListener(RegistActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(PhoneCheckRes response) {
                // Only a number reported as not existing reaches sendSms, so this path sends no
                // code for a number that is already registered.
                if (response.isExist()){
                    CommonUtil.toast(activity.getApplicationContext(),"该手机号已被注册");
                }else {
                    activity.sendSms();
                }
    }
}
