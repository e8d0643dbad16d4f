/*
 * When a search request fails, dismisses the loading dialog and ends both pull-to-refresh and
 * load-more so neither keeps spinning. It then shows "网络异常" in a snackbar.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class SearchErrorListener implements ErrorListener {

	final SearchActivity activity;
	
	SearchErrorListener(SearchActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingDialog.dismiss();
		activity.refreshLayout.endRefreshing();
		activity.refreshLayout.endLoadingMore();
		activity.showSnackbar("网络异常");
	}

}
