/*
 * Supplies the main screen's four-tab indicator pager. Titles and icons are parallel arrays
 * indexed by position. Each page position maps to a fragment, and each tab view is a TextView that
 * shows the title with its icon above it.
 */
package com.symera.yunyou.activity;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symera.yunyou.R;

class MainPagerAdapter extends com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter {

	final MainActivity activity;
	/**
	 * Same order as titles: index i holds the icon for tab i.
	 */
	private int[] tabIcons;
	/**
	 * Its length sets the page count, so a new tab also needs a matching icon and a new case in
	 * getFragmentForPage.
	 */
	private String[] titles = { "首页", "推荐", "订单", "我的"  };
	private LayoutInflater inflater;

	MainPagerAdapter(final MainActivity activity, android.support.v4.app.FragmentManager fm) {
		super(fm);
		this.tabIcons = new int[] { R.drawable.selector_tab_home, R.drawable.selector_tab_discover, R.drawable.selector_tab_order, R.drawable.selector_tab_user };
		this.activity=activity;
		inflater = LayoutInflater.from(activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Fragment getFragmentForPage(int position) {
		com.shizhefei.fragment.LazyFragment fragment;
		switch (position) {
		case 0:
			fragment = new HomeFragment();
			break;

		case 1:

			fragment = new RecommendFragment();
			break;

		case 2:

			// The order tab reuses the fragment the activity already holds, while the other three
			// positions build a new fragment on each call.
			fragment = activity.indexFragment;
			break;

		case 3:
			fragment = new UserCenterFragment();
			break;

		default:
			// Any position outside 0 to 3 throws, with a message that names the position that has
			// no fragment.
			throw new IllegalArgumentException("请指定第" + position + "对应的fragment");
		}

		return fragment;
	}

	@Override
	public View getViewForTab(int position, View convertView, ViewGroup container) {
		// Reuses the view it is given; when none is given it inflates a new one without attaching
		// it to the container.
		TextView textView = (TextView) convertView;
		if (convertView == null) {
			textView = (TextView) inflater.inflate(R.layout.tab_item, container, false);
		}
		textView.setText(titles[position]);
		// The icon goes in the top slot, so it appears above the title.
		textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
		return textView;
	}

}
