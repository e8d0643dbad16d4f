/*
 * Builds the form parameters for ResetPhoneActivity's verification-code request, signing them with
 * an MD5 over the phone and the type.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.symera.yunyou.http.BaseRequest;
import com.symera.yunyou.util.Md5Util;

import java.util.HashMap;
import java.util.Map;

class ResetPhoneCodeRequest extends BaseRequest {
	
	private final String phone;
	
	private final ResetPhoneActivity activity;
	
	ResetPhoneCodeRequest(ResetPhoneActivity activity, int method, String url,
			Listener listener, ErrorListener errorListener, String phone) {
		super(method, url, listener, errorListener);
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("phone", phone);
		params.put("type", "5");//用户换绑发送的验证码
		// The signed text is the phone, then the same type digit sent above, then a fixed suffix.
		// The type literal appears in both places, so both copies must change together.
		params.put("sign", Md5Util.getMD5Str(phone + "5" + "YOUR_SIGN_KEY"));
		return params;
	}

}
