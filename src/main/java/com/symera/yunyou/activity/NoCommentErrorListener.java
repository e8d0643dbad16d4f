/*
 * On a failed review-list request, hides the progress bar and ends both the refresh and load-more
 * animations. items, currentPage and totalPage stay unchanged, so pulling again retries the
 * request.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.VolleyError;

class NoCommentErrorListener implements com.android.volley.Response.ErrorListener {
	final NoCommentFragment fragment;

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.progressBar.setVisibility(View.GONE);
		fragment.refreshLayout.endRefreshing();
		fragment.refreshLayout.endLoadingMore();
	}

	NoCommentErrorListener(NoCommentFragment fragment) {
		this.fragment = fragment;
	}
}
