/*
 * Scroll listener for the branch list. On every scroll it stores the fragment's last visible
 * position and posts the boolean from AttachUtil.isRecyclerViewAttach on the default EventBus, for
 * whoever subscribes to that event.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;

import de.greenrobot.event.EventBus;
import github.chenupt.dragtoplayout.AttachUtil;

class BranchScrollListener extends RecyclerView.OnScrollListener {

    final BranchListFragment branchFragment;

    BranchScrollListener(BranchListFragment branchListFragment) {
        this.branchFragment = branchListFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        branchFragment.lastVisiblePosition = branchFragment.layoutManager.findLastVisibleItemPosition();
        EventBus.getDefault().post(AttachUtil.isRecyclerViewAttach(recyclerView));
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The bottom counts as reached when the last visible index is the final adapter position,
        // e.g. index 19 with 20 items.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && branchFragment.lastVisiblePosition + 1 == branchFragment.branchAdapter.getItemCount()) {
            // 滑到列表底部时暂不处理
        }
    }
}
