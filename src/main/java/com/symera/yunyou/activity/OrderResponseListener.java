/*
 * Callback for one page of orders. It calls finishRefresh first in every case, so the list appears
 * and the spinners stop even on failure. On reCode "00", page 1 clears orders, the paging counters
 * are copied, the page is appended and the adapter is notified. Any other code shows reMsg in a
 * toast.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.OrderResponse;
import com.symera.yunyou.bean.OrderVO;

import java.util.List;

class OrderResponseListener implements Response.Listener<OrderResponse> {
	final OrderListFragment fragment;
	final int page;

	OrderResponseListener(OrderListFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onResponse(OrderResponse response) {
		fragment.finishRefresh();
		if ("00".equals(response.getReCode())) {
			// page is the page that was requested, fixed at construction, so only a page-1
			// response discards the orders already loaded.
			if (page == 1) {
				fragment.orders.clear();
			}
            fragment.currentPage = response.getCurrentPage();
            fragment.totalPage = response.getTotalPage();

			List<OrderVO> vs = response.getOrders();
			fragment.orders.addAll(vs);
			fragment.adapter.notifyDataSetChanged();

		} else {
			Toast.makeText(fragment.getContext(), response.getReMsg(), Toast.LENGTH_SHORT).show();
		}
	}
}
