package com.symera.yunyou.activity;

import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.widgets.swipelistview.OnMenuItemClickListener;
import com.symera.yunyou.widgets.swipelistview.SwipeMenu;

class SelectAddressMenuItemClickListener implements OnMenuItemClickListener {

	private final SelectAddressActivity activity;

	SelectAddressMenuItemClickListener(SelectAddressActivity selectAddressActivity) {
		this.activity = selectAddressActivity;
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {
		// position indexes addresses directly, so it must match the adapter's order; the list is
		// redrawn right after deleteAddress returns.
		AddressVo addressVo = activity.addresses.get(position);
		activity.deleteAddress(addressVo);
		activity.addressAdapter.notifyDataSetChanged();
	}
}
