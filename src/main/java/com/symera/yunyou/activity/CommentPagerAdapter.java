/*
 * Pager adapter that reads its pages straight from CommentActivity's fragments list, so the pager
 * shows those fragments in list order and its count follows the list's size.
 */
package com.symera.yunyou.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class CommentPagerAdapter extends FragmentPagerAdapter {

	final CommentActivity activity;
	
	public CommentPagerAdapter(CommentActivity activity,FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}

}
