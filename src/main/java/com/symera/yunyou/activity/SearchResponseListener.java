/*
 * Applies one page of search results to SearchActivity, with the requested page captured at
 * construction. Dismissing the dialog and ending both refresh states happen before the code check,
 * so they run on every reply.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.SearchRes;

/**
 * 搜索请求返回监听器
 *
 */
class SearchResponseListener implements Listener<SearchRes> {

	final SearchActivity activity;
	final int page;
	
	SearchResponseListener(SearchActivity activity,int page) {
		super();
		this.activity = activity;
		this.page = page;
	}
	@Override
	public void onResponse(SearchRes response) {
		activity.loadingDialog.dismiss();
		activity.refreshLayout.endLoadingMore();
		activity.refreshLayout.endRefreshing();
		if ("00".equals(response.getReCode())) {
			activity.currentPage = response.getCurrentPage();
			activity.totalPages = response.getTotalPage();
			// Page 1 replaces the results and later pages append. currentPage and totalPages come
			// from the reply, not from the requested page.
			if(page==1){
				activity.searchResults.clear();
			}
			activity.searchResults.addAll(response.getList());
			activity.resultAdapter.notifyDataSetChanged();
		}
	}
}
