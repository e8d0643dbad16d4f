/*
 * Scroll listener for TourismMainActivity. Every scroll stores the last visible position in
 * activity.scrollPosition. When scrolling comes to rest with that position on the adapter's final
 * item, the refresh indicator is switched on.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;

class TourismScrollListener extends RecyclerView.OnScrollListener{
    TourismMainActivity activity;

    TourismScrollListener(TourismMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //判断是否滚动到底部
        if (newState == RecyclerView.SCROLL_STATE_IDLE && activity.scrollPosition + 1 == activity.adapter.getItemCount()) {
            activity.refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.scrollPosition = activity.layoutManager.findLastVisibleItemPosition(); //最后一个可见的item
    }
}
