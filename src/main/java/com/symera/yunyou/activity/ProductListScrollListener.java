/*
 * Records the last visible row on every scroll and posts whether the list is at its attach
 * position as a Boolean on the EventBus. When scrolling stops on the last row, it requests the
 * next page if one remains.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import github.chenupt.dragtoplayout.AttachUtil;

class ProductListScrollListener extends RecyclerView.OnScrollListener {
    final ProductListFragment listFragment;

    ProductListScrollListener(ProductListFragment fragment) {
        listFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //newState是当前RecyclerView滑动状态
        //SCROLL_STATE_IDLE →RecyclerView不滚动时状态
        //SCROLL_STATE_DRAGGING →RecyclerView处于手指拖动状态
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && (listFragment.lastVisiblePosition + 1) == listFragment.listAdapter.getItemCount()) {
            // Example: with 40 rows, lastVisiblePosition 39 and currentPage 2 of 5, page 3 is
            // requested.
            if (listFragment.currentPage < listFragment.totalPage) {
                listFragment.loadPage(listFragment.currentPage + 1);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Stored on the fragment so onScrollStateChanged can compare it with the item count.
        listFragment.lastVisiblePosition = listFragment.layoutManager.findLastVisibleItemPosition();
        // AttachUtil decides whether the list is at its attach point, and the Boolean goes to any
        // EventBus subscriber for that type.
        boolean attached = AttachUtil.isRecyclerViewAttach(recyclerView);
        EventBus.getDefault().post(attached);
    }
}
