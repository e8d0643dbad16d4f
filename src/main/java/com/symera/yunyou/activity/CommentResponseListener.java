package com.symera.yunyou.activity;

import android.view.View;
import com.android.volley.Response;
import com.symera.yunyou.bean.CommentRes;
import com.symera.yunyou.bean.CommentVO;

import java.util.List;

/**
 * Handles one page of comments. Only reCode "00" with a non-empty list changes the data.
 * requestCode (the page) 1 replaces the list and any other page appends to it.
 */
class CommentResponseListener implements Response.Listener<CommentRes> {
    final int requestCode;
    final CommentListFragment3 owner;

    CommentResponseListener(CommentListFragment3 fragment, int requestCode) {
        this.owner = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(CommentRes commentRes) {
        owner.progressBar.setVisibility(View.GONE);
        if ("00".equals(commentRes.getReCode())) {
            List<CommentVO> comments = commentRes.getComments();
            if (comments != null && comments.size() > 0) {
                if (requestCode == 1) {
                    owner.comments.clear();
                }
                owner.comments.addAll(comments);
                owner.currentPage = commentRes.getCurrentPage();
                owner.totalPages = commentRes.getTotalPage();
                owner.commentAdapter.notifyDataSetChanged();
            }
        }
        // Runs on every response, including failures and empty pages, so both refresh and
        // load-more indicators always stop.
        owner.refreshLayout.endRefreshing();
        owner.refreshLayout.endLoadingMore();
    }
}
