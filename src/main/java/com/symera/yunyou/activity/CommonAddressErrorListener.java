/*
 * When the common-address request fails, dismisses SelectAddressActivity's loading dialog and
 * shows a short "获取地址信息失败" toast through the activity's application context. The address list
 * keeps its current rows.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * 获取常用地址失败的监听器
 *
 */
class CommonAddressErrorListener implements ErrorListener {

	private final SelectAddressActivity activity;

	CommonAddressErrorListener(SelectAddressActivity selectAddressActivity) {
		this.activity = selectAddressActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity.appContext, "获取地址信息失败", Toast.LENGTH_SHORT).show();
	}
}
