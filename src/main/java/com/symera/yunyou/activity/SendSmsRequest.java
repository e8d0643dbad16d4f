/*
 * Volley form request that asks for an SMS to a phone number. Its parameters are the phone, type
 * "2" and a sign made by MD5-hashing the phone joined to a fixed key string.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;

import com.symera.yunyou.http.BaseRequest;
import com.symera.yunyou.util.Md5Util;

import java.util.HashMap;
import java.util.Map;

class SendSmsRequest extends BaseRequest {
    final LoginActivity loginActivity;
    final String phone;

    /**
     * Method, URI and both listeners go straight to BaseRequest; the activity and the phone are
     * kept here for getParams.
     */
    SendSmsRequest(final LoginActivity loginActivity, int method, String uri,Response.Listener resultListener, Response.ErrorListener errorListener, String phone) {
        super(method, uri,resultListener, errorListener);
        this.loginActivity=loginActivity;
        this.phone = phone;
    }

    @Override
    protected Map<String, String> getParams() {

        // A new map is built on each call, so the parameters always reflect the phone given at
        // construction.
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", phone);
        map.put("type","2");
        // 签名: 手机号加签名密钥的MD5
        map.put("sign", Md5Util.getMD5Str(phone+ "YOUR_API_SIGN_KEY"));
        return map;
    }

}
