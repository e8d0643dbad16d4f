/*
 * Passes a selected share popup item to shareToPlatform on the MoreActivity reached through the
 * owning MoreClickListener.
 */
package com.symera.yunyou.activity;

class MoreMenuItemClickListener implements PopupItemSelectListener {
	final MoreClickListener moreClickListener;

	@Override
	public void onItemClick(PopupMenuItem item) {
		moreClickListener.activity.shareToPlatform(item);
	}

	MoreMenuItemClickListener(MoreClickListener moreClickListener) {
		this.moreClickListener = moreClickListener;
	}
}
