/*
 * When an address delete request fails, dismisses SelectAddressActivity's loading dialog and shows
 * a short "删除地址失败" toast. The address stays in the list.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * 删除地址失败的监听器
 *
 */
class DeleteAddressErrorListener2 implements ErrorListener {

	private final SelectAddressActivity activity;

	DeleteAddressErrorListener2(SelectAddressActivity selectAddressActivity) {
		this.activity = selectAddressActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity.appContext, "删除地址失败", Toast.LENGTH_SHORT).show();
	}
}
