/*
 * Click handler for the registration phone step: it rejects an empty phone field with a toast and
 * otherwise starts the server check of the number.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.StringUtils;

class PhoneSubmitClickListener implements View.OnClickListener {

    final RegistActivity activity;
    PhoneSubmitClickListener(RegistActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The text is read again on each click, and an empty string stops here so no check request
        // is made.
        if(StringUtils.isEmpty(activity.phoneEdit.getText().toString())){
            CommonUtil.toast(activity.getApplicationContext(),"请输入手机号");
        }else{
            activity.checkPhone();
        }
    }
}
