/*
 * Builds the swipe menu for each address row in CommonAddressActivity. The menu has a single
 * delete item with a red-orange background, a delete icon and a width computed by
 * DensityUtil.dip2px from 90.
 */
package com.symera.yunyou.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.symera.yunyou.R;
import com.symera.yunyou.util.DensityUtil;
import com.symera.yunyou.widgets.swipelistview.SwipeMenu;
import com.symera.yunyou.widgets.swipelistview.SwipeMenuCreator;
import com.symera.yunyou.widgets.swipelistview.SwipeMenuItem;

class AddressSwipeMenuCreator implements SwipeMenuCreator {

	
	final CommonAddressActivity activity;
	
	 AddressSwipeMenuCreator(CommonAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(
				activity.getApplicationContext());
		// Color.rgb packs the channels 0xF9, 0x3F, 0x25 (249, 63, 37) into one opaque colour.
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
				0x25)));
		deleteItem.setWidth(DensityUtil.dip2px(activity.context, 90));
		deleteItem.setIcon(R.drawable.ic_delete);
		menu.addMenuItem(deleteItem);
		
	}

}
