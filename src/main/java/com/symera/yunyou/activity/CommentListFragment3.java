/*
 * Lazily created fragment that shows a paged comment list with pull-to-refresh and load-more.
 * Setup inflates the layout, connects the refresh layout and the adapter to the shared comments
 * list, and then requests page 1. Every request is built by loadComments and answered through
 * CommentResponseListener or CommentErrorListener2. The seller, product, image-filter and
 * page-size setters only change fields that loadComments reads, so they take effect from the next
 * request. To shape the first request, they must be called before the view is created.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.adapter.CommentAdapter;
import com.symera.yunyou.bean.CommentReq;
import com.symera.yunyou.bean.CommentRes;
import com.symera.yunyou.bean.CommentVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

public class CommentListFragment3 extends com.shizhefei.fragment.LazyFragment implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate {
	private int sellerId, productId;
	ProgressBar progressBar;
	List<CommentVO> comments = new ArrayList<CommentVO>();
	BGARefreshLayout refreshLayout;
	CommentAdapter commentAdapter ;
	private int pageSize = 10;
	ListView listView;
	private String hasImg = "true";
	/**
	 * These are read by the load-more check. This class never assigns them, so both start at 0 and
	 * load-more stays off until they are set.
	 */
	int currentPage, totalPages;


	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		super.onCreateViewLazy(savedInstanceState);
		setContentView(R.layout.activity_comment_list2);
		// The list is emptied before the adapter is built on this same instance, so a re-created
		// view does not start with old comments.
		comments.clear();
		listView = (ListView) findViewById(R.id.commen2_list);

		refreshLayout = (BGARefreshLayout)findViewById(R.id.rl_modulename_refresh);
		cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		refreshLayout.setDelegate(this);

		commentAdapter = new CommentAdapter(getActivity(), R.layout.activity_comment_item, comments);
		listView.setAdapter(commentAdapter);
		progressBar = (ProgressBar) findViewById(R.id.top_bar);
		listView.setOnScrollListener(new ScrollListener(this));

		loadComments(1);


	}

	/**
	 * Builds a request for the given 1-based page with the current page size and image filter, and
	 * queues it. The response listener is given the page number it answers.
	 */
	private void loadComments(int page) {
		RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(getActivity());
		CommentReq req = new CommentReq();
		req.setPage(page);
		req.setSize(this.pageSize);
		req.setHasImg(hasImg);

		// filter by seller when no product is set, otherwise by product
		if(productId == 0) {
			req.setSellerId(sellerId);
		}else if (sellerId == 0) {
			req.setProductId(productId);
		}
		queue.add(new ApiRequest<CommentRes>(this.getActivity(), "comment.l",req,
				CommentRes.class,
				new CommentResponseListener(this,page),
				new CommentErrorListener2(this)));
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// For example, currentPage 2 of totalPages 3 requests page 3 and returns true to signal
		// that a load has started. At 3 of 3 it returns false and nothing is requested.
		if(currentPage < totalPages) {
			loadComments(currentPage+1);
			return true;
		}else {
			return false;
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// A refresh always restarts from page 1.
		loadComments(1);
	}

	public void setHasImg(String hasImg) {
		this.hasImg = hasImg;
	}
	public void setSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setSellerId(int sellerId) {
		this.sellerId = sellerId;
	}

}
