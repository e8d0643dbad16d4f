/*
 * Error handler for the branch-list request; a failure is ignored, leaving the list and its
 * adapter as they were.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BranchErrorListener implements Response.ErrorListener {

	final BranchListFragment fragment;
	
	BranchErrorListener(BranchListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		// 请求失败时不做处理
	}

}
