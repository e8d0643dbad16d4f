/*
 * Swipe menu handler for the address list: any item of a row's swipe menu asks the activity to
 * delete that row's address, then refreshes the adapter; the menu index is not checked.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.widgets.swipelistview.OnMenuItemClickListener;
import com.symera.yunyou.widgets.swipelistview.SwipeMenu;

/**
 * 侧滑菜单点击事件监听
 */
class AddressMenuClickListener implements  OnMenuItemClickListener {

    final CommonAddressActivity activity;
    AddressMenuClickListener(CommonAddressActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        activity.deleteAddress(activity.addresses.get(position));
        activity.adapter.notifyDataSetChanged();
    }
}
