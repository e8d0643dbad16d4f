package com.symera.yunyou.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.af;
import android.support.v4.app.av;

class CommentPagerAdapter extends av {

	final CommentActivity activity;
	
	public CommentPagerAdapter(CommentActivity activity,af fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count and the pages come from the activity's list, so its order must match the tab
		// order.
		return activity.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}

}
