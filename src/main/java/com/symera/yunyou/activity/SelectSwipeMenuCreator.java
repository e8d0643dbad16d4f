/*
 * Gives each row in SelectActivity's contact list a swipe menu with one delete item, so menu
 * clicks need not look at the item index.
 */
package com.symera.yunyou.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.symera.yunyou.R;
import com.symera.yunyou.util.DensityUtil;
import com.symera.yunyou.widgets.swipelistview.SwipeMenu;
import com.symera.yunyou.widgets.swipelistview.SwipeMenuCreator;
import com.symera.yunyou.widgets.swipelistview.SwipeMenuItem;

class SelectSwipeMenuCreator implements SwipeMenuCreator {

	private final SelectActivity activity;

	SelectSwipeMenuCreator(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void create(SwipeMenu menu) {
		// create "delete" item
		SwipeMenuItem deleteItem = new SwipeMenuItem(
				activity.getApplicationContext());
		// set item background
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
		// set item width
		deleteItem.setWidth(DensityUtil.dip2px(activity.context, 90));
		// set a icon
		deleteItem.setIcon(R.drawable.ic_delete_selector);
		// add to menu
		menu.addMenuItem(deleteItem);
	}
}
