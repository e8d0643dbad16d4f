package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommentErrorListener2 implements Response.ErrorListener {
    final CommentListFragment3 owner;

    CommentErrorListener2(CommentListFragment3 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Same cleanup as a response (8 is View.GONE), but the comment list is left as it was.
        owner.progressBar.setVisibility(8);
        owner.refreshLayout.endRefreshing();
        owner.refreshLayout.endLoadingMore();
    }
}
