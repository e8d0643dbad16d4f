/*
 * On a failed Volley request for MonthViewActivity, shows a "请求失败" toast and dismisses the
 * activity's loading dialog, so the dialog does not stay open after a failure.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

class MonthViewErrorListener implements
        com.android.volley.Response.ErrorListener {
	final MonthViewActivity activity;

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(this.activity, "请求失败", Toast.LENGTH_SHORT).show();
		this.activity.loadingDialog.dismiss();
	}

	MonthViewErrorListener(MonthViewActivity activity) {
		this.activity = activity;
	}
}
