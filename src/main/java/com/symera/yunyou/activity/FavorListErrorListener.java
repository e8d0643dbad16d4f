package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 收藏列表请求响应异常回调函数
 *
 */
class FavorListErrorListener implements Response.ErrorListener{

    final FavorListFragment fragment;

    FavorListErrorListener(FavorListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Hides the center loader and ends load-more; the list and paging state stay as they were.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.refreshLayout.endLoadingMore();
    }
}
