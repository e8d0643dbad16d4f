/*
 * Opens OrderDetailActivity for the tapped row, passing the OrderVO's id as the "order_id" extra.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.symera.yunyou.bean.OrderVO;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final OrderListFragment fragment;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Reads the item through the ListView's own adapter, so every item there must be an
		// OrderVO for the cast to succeed.
		OrderVO order = (OrderVO) parent.getAdapter().getItem(position);
		Intent intent = new Intent(fragment.getActivity(),
				OrderDetailActivity.class);
		intent.putExtra("order_id", order.getId());
		fragment.startActivity(intent);
	}

	OrderItemClickListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}
}
