/*
 * Volley request for an SMS code from the account-validation screen. Its form parameters are the
 * phone number from the activity's pending request, a fixed type "6", and a signature.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.http.BaseRequest;
import com.symera.yunyou.util.Md5Util;

import java.util.HashMap;
import java.util.Map;

 class SmsCodeRequest extends BaseRequest
{
    final AccountValidateActivity activity;

    SmsCodeRequest(AccountValidateActivity accountValidateActivity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        activity = accountValidateActivity;
    }

    protected Map<String, String> getParams()
    {
        HashMap params = new HashMap();
        params.put("phone", activity.addRequest.getPhone());
        params.put("type", "6");
        // The signature is the MD5 of the phone, then "6", then a fixed key, joined in that order;
        // changing any part or the order changes the result.
        params.put("sign", Md5Util.getMD5Str((new StringBuilder()).append(activity.addRequest.getPhone()).append("6").append("YOUR_SIGN_KEY").toString()));
        return params;
    }
}
