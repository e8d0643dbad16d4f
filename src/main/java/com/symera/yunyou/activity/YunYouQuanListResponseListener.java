/*
 * Applies one page of tickets to YunYouQuanActivity and stores the paging state the server
 * reports.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.YYQuanListRes;

class YunYouQuanListResponseListener implements Listener<YYQuanListRes> {
    final YunYouQuanActivity activity;
    /**
     * The page this listener's request asked for, fixed at creation so the reply is applied as
     * that page.
     */
    final int pageIndex;

    YunYouQuanListResponseListener(YunYouQuanActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onResponse(YYQuanListRes response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.refreshLayout.endRefreshing();
        activity.refreshLayout.endLoadingMore();
        // Other result codes leave the list and the paging values untouched; only the indicators
        // above are stopped.
        if ("00".equals(response.getReCode())) {

            if (pageIndex == 1) {
                activity.tickets.clear();
            }
            activity.tickets.addAll(response.getTickets());
            activity.ticketAdapter.notifyDataSetChanged();
            activity.currentPage = response.getCurrentPage();
            activity.totalPages = response.getTotalPage();
        }
    }
}
