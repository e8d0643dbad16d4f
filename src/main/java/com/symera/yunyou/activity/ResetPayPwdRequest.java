/*
 * Volley request whose getParams supplies the form fields for the pay password code: the phone
 * given at construction, type 4 and an MD5 sign.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.http.BaseRequest;
import com.symera.yunyou.util.Md5Util;

import java.util.HashMap;
import java.util.Map;

class ResetPayPwdRequest extends BaseRequest {

    final ResetPayPwdActivity activity;
    final String phone;
    ResetPayPwdRequest(ResetPayPwdActivity activity,
            int method, String url, Response.Listener listener, Response.ErrorListener errorListener,String phone) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type","4");
        // The sign is the MD5 of the phone, then the type digit 4, then a fixed key, so the type
        // put in the map and the one hashed must stay the same.
        map.put("sign", Md5Util.getMD5Str(phone+"4SIGN_KEY_PLACEHOLDER"));
        return map;
    }
}
