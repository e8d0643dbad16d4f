/*
 * When the common-contact request fails, dismisses SelectActivity's loading dialog and shows a
 * short "请求常用联系人失败" toast. The contact list keeps its current rows.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class CommonContactErrorListener implements ErrorListener{

	private final SelectActivity activity;

	CommonContactErrorListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity.context, "请求常用联系人失败", Toast.LENGTH_SHORT).show();
	}

}
