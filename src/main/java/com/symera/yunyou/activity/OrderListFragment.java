/*
 * Lazily created tab listing the user's orders filtered by orderState. onCreateViewLazy registers
 * with EventBus, builds the adapter over orders, hides the refresh layout and requests page 1.
 * loadOrders posts a token-bearing "order.l" request for 10 orders. OrderResponseListener fills
 * orders and the page counters and calls finishRefresh, which reveals the list.
 * onFragmentStartLazy reloads when a different user id is found, and onEvent applies OrderInfo
 * updates from EventBus to the loaded orders.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.bean.OrderProductVO;
import com.symera.yunyou.bean.OrderRequest;
import com.symera.yunyou.bean.OrderResponse;
import com.symera.yunyou.bean.OrderVO;
import com.symera.yunyou.bus.OrderInfo;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.shizhefei.fragment.LazyFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends LazyFragment implements
		BGARefreshLayout.BGARefreshLayoutDelegate {

	/**
	 * Compared in onFragmentStartLazy() with the current user id to decide whether to reload.
	 */
	private Integer userId = -11;
	private BGARefreshLayout refreshLayout;
	private ProgressBar progressBar;
	private ListView listView;
	OrderItemAdapter adapter;
	/**
	 * Shared by reference with the adapter and OrderResponseListener, which clears and appends to
	 * it.
	 */
	List<OrderVO> orders = new ArrayList<OrderVO>();
	int currentPage;
	int totalPage;
	/**
	 * onEvent compares this with ==, so it matches ORDER_STATE_UNCONSUMED only when setOrderState
	 * received that same String object.
	 */
	private String orderState;

	private void loadOrders(int page) {
		// The user id is sent as text, and the page size is 10.
		OrderRequest request = new OrderRequest(CommonUtil.getUserId() + "", page, 10, orderState);
		RequestQueue netQueue = VolleyManager.getInstence().creatRequestQueue(this.getContext());
		ApiRequest<OrderResponse> apiRequest = new ApiRequest<OrderResponse>(getActivity(), "order.l", request,
				OrderResponse.class, new OrderResponseListener(this, page), new OrderListErrorListener(this));
		apiRequest.setNeedToken(true);
		netQueue.add(apiRequest);
	}

	private void initData() {
	}

	/**
	 * Reveals the refresh layout hidden at creation, hides the progress bar and stops both
	 * animations. It is safe to call repeatedly, because each visibility change is guarded.
	 */
	final void finishRefresh() {
		if (refreshLayout.getVisibility() == View.GONE) {
			refreshLayout.setVisibility(View.VISIBLE);
		}
		if (progressBar.getVisibility() == View.VISIBLE) {
			progressBar.setVisibility(View.GONE);
		}
		refreshLayout.endRefreshing();
		refreshLayout.endLoadingMore();
	}

	// reloads the list when another user has logged in
	@Override
	protected void onFragmentStartLazy() {
		super.onFragmentStartLazy();
		// userId is set in onCreateViewLazy, so the first start after creation does not load
		// twice. A reload happens only when the id has changed since then.
		if (!userId.equals(CommonUtil.getUserId())) {
			userId = CommonUtil.getUserId();
			loadOrders(1);
		}
	}

	@Override
	protected void onCreateViewLazy(Bundle savedInstanceState) {
		super.onCreateViewLazy(savedInstanceState);
		setContentView(R.layout.fragment_tab_order);
		// The guard avoids registering twice when the view is recreated, which EventBus rejects
		// with an exception.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		userId = CommonUtil.getUserId();
		refreshLayout = (BGARefreshLayout) findViewById(R.id.order_refreshLayout);
		progressBar = (ProgressBar) findViewById(R.id.pb_progressbar);
		listView = (ListView) findViewById(R.id.order_listView);
		adapter = new OrderItemAdapter(this, orders, 6);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OrderItemClickListener(this));
		refreshLayout.setDelegate(this);
		BGANormalRefreshViewHolder refreshView = new BGANormalRefreshViewHolder(
				getContext(), true);
		refreshLayout.setRefreshViewHolder(refreshView);
		initData();
		// Stays hidden until the first response calls finishRefresh.
		refreshLayout.setVisibility(View.GONE);
		loadOrders(1);
	}

	public String getOrderState() {
		return orderState;
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(
			BGARefreshLayout refreshLayout) {

		// With currentPage 1 and totalPage 3, this loads page 2. Once currentPage reaches
		// totalPage, returning false ends load-more.
		if (currentPage < totalPage) {
			loadOrders(currentPage + 1);
			return true;
		} else {
			return false;
		}

	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		loadOrders(1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Mirrors the guarded registration, so the fragment gets no events after it is destroyed.
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}

	/**
	 * Finds the loaded order with the event's id and applies the change. Only the first match is
	 * handled, and an id that is not loaded is ignored.
	 */
	public void onEvent(OrderInfo orderInfo) {
		for (int i = 0; i < orders.size(); i++) {
			OrderVO order = orders.get(i);
			if (order.getId() == orderInfo.getOrderId()) {
				if (orderInfo.getNewProcess() == OrderInfo.ORDER_PROCESS_YPL) {
					// The products list is replaced by a new list holding only the first product,
					// now flagged as commented.
					OrderProductVO product = order.getProducts().get(0);
					product.setHasComment(true);
					List<OrderProductVO> products = new ArrayList<OrderProductVO>();
					products.add(product);
					order.setProducts(products);
					orders.set(i, order);
				} else {
					// orders leaving the unconsumed state make the unconsumed list reload
					if (orderState == OrderTabFragment.ORDER_STATE_UNCONSUMED
							&& orderInfo.getNewProcess() == OrderInfo.ORDER_PROCESS_YXF) {
						// beginRefreshing starts the refresh animation and, through this fragment
						// as delegate, reloads page 1. The early return skips the notify below,
						// because the reload replaces the list.
						refreshLayout.beginRefreshing();
						return;
					}
					if (orderState == OrderTabFragment.ORDER_STATE_UNCONSUMED
							&& orderInfo.getNewProcess() == OrderInfo.ORDER_PROCESS_SQTH) {
						refreshLayout.beginRefreshing();
						return;
					}
					if (orderState == OrderTabFragment.ORDER_STATE_UNCONSUMED
							&& orderInfo.getNewProcess() == OrderInfo.ORDER_PROCESS_QX) {
						refreshLayout.beginRefreshing();
						return;
					}
					// For the other tabs and states, only the process is updated in place, which
					// changes the status text OrderItemView shows.
					order.setProcess(orderInfo.getNewProcess());
				}

				adapter.notifyDataSetChanged();
				break;
			}
		}
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}
}
