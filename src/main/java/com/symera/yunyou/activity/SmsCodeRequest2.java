/*
 * Volley request for the registration SMS code whose getParams sends the phone field's current
 * text with type 1 and an MD5 sign.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.http.BaseRequest;
import com.symera.yunyou.util.Md5Util;

import java.util.HashMap;
import java.util.Map;

class SmsCodeRequest2 extends BaseRequest {
    final RegistActivity activity;
    SmsCodeRequest2(RegistActivity activity,
            int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The field is read when Volley asks for the parameters rather than when the request is
        // built, so an edit made in between is what gets sent.
        map.put("phone", activity.phoneEdit.getText().toString());
        map.put("type","1");
        // The sign is the MD5 of the phone, the type digit 1 and a fixed key, so the phone and
        // type put in the map must match the ones hashed.
        map.put("sign",Md5Util.getMD5Str(activity.phoneEdit.getText().toString()+"1SIGN_KEY_PLACEHOLDER"));
        return map;
    }
}
