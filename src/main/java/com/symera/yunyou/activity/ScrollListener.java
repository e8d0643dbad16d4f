package com.symera.yunyou.activity;

import android.widget.AbsListView;

import com.symera.yunyou.widgets.AdapterAttachEventFactory;

import de.greenrobot.event.EventBus;

/**
 * Scroll listener for CommentListFragment3's list. Each onScroll call posts the result of
 * AdapterAttachEventFactory.isAdapterViewAttach for the owner's listView to the default EventBus.
 */
class ScrollListener implements AbsListView.OnScrollListener {
    final CommentListFragment3 owner;

    ScrollListener(CommentListFragment3 fragment) {
        this.owner = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // onScroll runs for every scroll step, so subscribers receive a stream of events while the
        // list moves.
        EventBus.getDefault().post(AdapterAttachEventFactory.isAdapterViewAttach(owner.listView));
    }
}
