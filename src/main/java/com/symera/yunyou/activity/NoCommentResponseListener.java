/*
 * Callback for one page of the review list. It hides the progress bar. On reCode "00", page 1
 * replaces items and later pages are appended, then the paging counters are copied and the adapter
 * is notified. The refresh and load-more animations end whatever the reCode.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.Response;
import com.symera.yunyou.bean.NcommentRes;

class NoCommentResponseListener implements Response.Listener<NcommentRes> {
	final NoCommentFragment fragment;
	final int page;
	@Override
	public void onResponse(NcommentRes response) {
		fragment.progressBar.setVisibility(View.GONE);
		if ("00".equals(response.getReCode())) {
			// page is fixed when the request is made, so a pull-to-refresh clears stale items
			// while load-more keeps them.
			if (page == 1) {
				fragment.items.clear();
			}
			fragment.items.addAll(response.getList());
			fragment.totalPage = response.getTotalPage();
			fragment.currentPage = response.getCurrentPage();
			fragment.adapter.notifyDataSetChanged();

		}
		fragment.refreshLayout.endRefreshing();
		fragment.refreshLayout.endLoadingMore();
	}

	NoCommentResponseListener(NoCommentFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}
}
