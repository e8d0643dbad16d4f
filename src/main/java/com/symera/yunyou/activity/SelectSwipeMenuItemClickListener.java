/*
 * Deletes the contact at the swiped position through SelectActivity.deleteContact, ignoring which
 * menu item was clicked.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.widgets.swipelistview.OnMenuItemClickListener;
import com.symera.yunyou.widgets.swipelistview.SwipeMenu;

class SelectSwipeMenuItemClickListener implements OnMenuItemClickListener {

	private final SelectActivity activity;

	SelectSwipeMenuItemClickListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {
		// position indexes contacts directly, so it must follow the adapter's order. Nothing is
		// redrawn here.
		activity.deleteContact(activity.contacts.get(position));
	}
}
