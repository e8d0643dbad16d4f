/*
 * Opens MoreActivity's share popup. The SharePopupDialog is created on the first click and stored
 * in activity.shareHelper, and later clicks reuse it. Chosen items are routed through
 * MoreMenuItemClickListener.
 */
package com.symera.yunyou.activity;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
	final MoreActivity activity;

	@Override
	public void onClick(View v) {
		if (this.activity.shareHelper == null) {
			this.activity.shareHelper = new SharePopupDialog(
					this.activity.context, new MoreMenuItemClickListener(this));
		}
		this.activity.shareHelper.show();
	}

	MoreClickListener(MoreActivity activity) {
		this.activity = activity;
	}
}
