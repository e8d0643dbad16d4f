package com.symera.yunyou.activity;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommentErrorListener2 implements Response.ErrorListener {
    final CommentListFragment3 owner;

    CommentErrorListener2(CommentListFragment3 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Same cleanup as a response, but the comment list is left as it was.
        owner.progressBar.setVisibility(View.GONE);
        owner.refreshLayout.endRefreshing();
        owner.refreshLayout.endLoadingMore();
    }
}
