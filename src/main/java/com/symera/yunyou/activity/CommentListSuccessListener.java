/*
 * Applies one page of comments to CommentListFragment2 and ends the refresh and load-more
 * animations.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.CommentRes;

class CommentListSuccessListener implements Response.Listener<CommentRes> {

    final CommentListFragment2 fragment;
    final int page;

    CommentListSuccessListener(CommentListFragment2 fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(CommentRes response) {
        fragment.progressBar.setVisibility(View.GONE);
        if ("00".equals(response.getReCode())) {
            // Page 1 replaces the list, so a pull-down refresh does not duplicate entries; later
            // pages append. The page counters come from the server, not from the requested page.
            if (page == 1) fragment.comments.clear();
            fragment.comments.addAll(response.getComments());
            fragment.totalPage = response.getTotalPage();
            fragment.currentPage = response.getCurrentPage();
        }
        // This runs even when reCode is not "00", so a failed first load shows the empty view. The
        // server message is toasted on success and failure alike.
        fragment.emptyView.setVisibility(fragment.comments.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.adapter.notifyDataSetChanged();
        fragment.refreshLayout.endRefreshing();
        fragment.refreshLayout.endLoadingMore();
        Toast.makeText(fragment.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
    }
}
