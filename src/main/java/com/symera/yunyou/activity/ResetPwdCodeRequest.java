/*
 * Builds the form parameters for ResetPwdActivity's verification-code request: the phone, type "3"
 * and an MD5 sign.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.symera.yunyou.http.BaseRequest;
import com.symera.yunyou.util.Md5Util;

import java.util.HashMap;
import java.util.Map;

class ResetPwdCodeRequest extends BaseRequest {
	
	private final String phone;
	
	private final ResetPwdActivity activity;
	
	ResetPwdCodeRequest(ResetPwdActivity activity, int method, String url,
			Listener listener, ErrorListener errorListener, String phone) {
		super(method, url, listener, errorListener);
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		params.put("type", "3");
		// The sign covers the phone, then the type "3" sent above, then a fixed suffix. For
		// example, phone "12345678901" hashes "123456789013" followed by the suffix. The type
		// literal appears twice, so both copies must change together.
		params.put("sign", Md5Util.getMD5Str(phone + "3" + "YOUR_SIGN_KEY"));
		return params;
	}

}
