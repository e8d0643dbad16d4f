/*
 * When a contact delete request fails, dismisses SelectActivity's loading dialog and shows a short
 * "删除联系人失败，请重试" toast. The contact stays listed.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class DeleteContactErrorListener implements ErrorListener{

	private final SelectActivity activity;

	DeleteContactErrorListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity.context, "删除联系人失败，请重试", Toast.LENGTH_SHORT).show();
	}
}
