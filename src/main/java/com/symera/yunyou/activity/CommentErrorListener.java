/*
 * Handles a failed comment request by hiding the fragment's loading bar and ending both the
 * pull-to-refresh and load-more states, so neither spinner keeps running.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommentErrorListener implements Response.ErrorListener {

	final CommentListFragment fragment;
	
	
	CommentErrorListener(CommentListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.loadingBar.setVisibility(View.GONE);
		fragment.refreshLayout.endRefreshing();
		fragment.refreshLayout.endLoadingMore();

	}

}
