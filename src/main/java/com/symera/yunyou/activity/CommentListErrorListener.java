/*
 * On a failed comment-list request, hides the center spinner, shows a network-error toast and ends
 * both refresh and load-more. The same listener serves first load, refresh and paging, so both
 * states are ended. List and page counters are left untouched.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CommentListErrorListener implements Response.ErrorListener{

    final CommentListFragment2 fragment;

    CommentListErrorListener(CommentListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.context,"网络异常",Toast.LENGTH_SHORT).show();
        fragment.refreshLayout.endRefreshing();
        fragment.refreshLayout.endLoadingMore();
    }
}
