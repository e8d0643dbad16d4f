/*
 * Lazily created tab listing the user's items that still await a review. onCreateViewLazy wires
 * the refresh layout and list, builds NoCommentAdapter over items, and requests page 1. getData
 * posts a token-bearing "comment.nl" request for 20 entries. NoCommentResponseListener or
 * NoCommentErrorListener then updates items, the page counters and the refresh layout.
 * Pull-to-refresh reloads page 1 and load-more asks for the next page while pages remain.
 * refreshEvaluate drops an item once it has been reviewed.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.NcommentRes;
import com.symera.yunyou.bean.NoCommentReq;
import com.symera.yunyou.bean.NoCommentVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.shizhefei.fragment.LazyFragment;

import java.util.ArrayList;
import java.util.List;

public class NoCommentFragment extends LazyFragment implements BGARefreshLayout.BGARefreshLayoutDelegate{

	private ListView listView;
	NoCommentAdapter adapter;
	/**
	 * Shared by reference with the adapter and NoCommentResponseListener, which clear and append
	 * to it.
	 */
	List<NoCommentVO> items = new ArrayList<NoCommentVO>();
	/**
	 * Both counters are 0 until the first successful response, so load-more is refused before
	 * then.
	 */
	int currentPage;
	int totalPage;
	ProgressBar progressBar;
	BGARefreshLayout refreshLayout;

	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		super.onCreateViewLazy(savedInstanceState);
		setContentView(R.layout.fragment_tab_noevaluate);
		progressBar = (ProgressBar) findViewById(R.id.pb_progressbar);
		refreshLayout = (BGARefreshLayout) findViewById(R.id.refreshLayout);
		refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(
				getActivity(), true));
		refreshLayout.setDelegate(this);
		listView = (ListView) findViewById(R.id.listView);
		adapter = new NoCommentAdapter(this, getActivity(),
				R.layout.item_noevaluate, items);
		listView.setAdapter(adapter);
		// Views and the adapter must exist before this call, because the listeners touch
		// progressBar, refreshLayout and adapter.
		getData(1);
	}

	public void getData(int page) {
		// Page size is fixed at 20, and the page number travels to NoCommentResponseListener so it
		// can tell a reload from an append.
		NoCommentReq req = new NoCommentReq(CommonUtil.getUserId(), page, 20);
		ApiRequest<NcommentRes> request = new ApiRequest<NcommentRes>(getActivity(), "comment.nl", req,
				NcommentRes.class, new NoCommentResponseListener(this, page), new NoCommentErrorListener(this));
		RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(
				this.getActivity());
		// Set before enqueuing so the request is sent with the token.
		request.setNeedToken(true);
		queue.add(request);
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(
			BGARefreshLayout refreshLayout) {
		// With currentPage 2 and totalPage 3, this requests page 3. At page 3, returning false
		// tells the layout there is nothing more to load.
		if (currentPage >= totalPage) {
			return false;
		}
		getData(currentPage + 1);
		return true;
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		getData(1);
	}
	public void refreshEvaluate(int orderProductId){
		// Removes only the first item with the matching orderProductId. The break is required,
		// because continuing a for-each after remove would throw ConcurrentModificationException.
		// Without a match the list is unchanged, though the adapter is still notified.
		for (NoCommentVO item : items) {
			if (item.getOrderProductId() == orderProductId) {
				items.remove(item);
				break;
			}
		}
		adapter.notifyDataSetChanged();
	}
}
