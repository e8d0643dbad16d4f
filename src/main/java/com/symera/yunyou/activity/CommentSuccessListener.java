/*
 * Handles a comment-page reply for CommentListFragment, first ending the loading bar and both
 * refresh states whatever the result. With code "00" and a non-empty page, page 1 replaces the
 * list and later pages append to it. Then the stats, the list and the page counters are updated,
 * and a CommentBus event is posted; an empty page changes nothing.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.Response;
import com.symera.yunyou.bean.CommentRes;
import com.symera.yunyou.bean.CommentVO;
import com.symera.yunyou.bus.CommentBus;

import java.util.List;

class CommentSuccessListener implements Response.Listener<CommentRes> {

	final CommentListFragment fragment;
	final int page;
	
	CommentSuccessListener(CommentListFragment fragment,int page) {
		this.fragment = fragment;
		this.page = page;
	}
	
	@Override
	public void onResponse(CommentRes response) {
		fragment.loadingBar.setVisibility(View.GONE);
		fragment.refreshLayout.endRefreshing();
		fragment.refreshLayout.endLoadingMore();
		if ("00".equals(response.getReCode())){
			List<CommentVO> list = response.getComments();
			if (list != null && list.size() > 0){
				if (page == 1){
					fragment.comments.clear();
				}
				fragment.comments.addAll(list);
				response.getTotalCount();
				int allComment = response.getNoImgCount();
				// The stats total is the with-image plus no-image count, e.g. 12 + 28 = 40.
				fragment.showStats(response.getHasImgCount()+response.getNoImgCount(),response.getStats());
				fragment.adapter.notifyDataSetChanged();
				fragment.totalPage	= response.getTotalPage();	
				fragment.currentPage = response.getCurrentPage();	
				de.greenrobot.event.EventBus.getDefault().post(new CommentBus(response.getHasImgCount()+response.getNoImgCount(),allComment));
			}
		}
	}

}
