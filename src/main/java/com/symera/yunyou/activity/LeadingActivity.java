/*
 * Shows a two-page guide in a ViewPager. The page views are built from the guideImages drawables
 * and handed to LeadingPagerAdapter. Each page change updates the dots and the enter hint.
 * goToMain stores a flag in the app preferences, opens MainActivity and closes this guide.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 *
 */
public class LeadingActivity extends Activity implements ViewPager.OnPageChangeListener {
	/**
	 * Each entry here becomes one full-screen page.
	 */
	private static final int[] guideImages = {
		R.drawable.loading_1,
		R.drawable.loading_2,
	};
	private ViewPager viewPager;
	private LeadingPagerAdapter pagerAdapter;
	private List<View> pageViews;

	private LinearLayout dotsLayout;
	private TextView enterHint;
	private AppPrefs sharePrefUtil;

	private void initViews() {
		pageViews = new ArrayList<View>();
		viewPager = (ViewPager) findViewById(R.id.pagers);
		// The adapter is given the list while it is still empty; initPages fills it before calling
		// setAdapter, so initViews must run first.
		pagerAdapter = new LeadingPagerAdapter(this, pageViews);
	}

	/**
	 * 更新底部的点和提示语
	 */
	private void updateDots(int index) {
		int dotsNum = dotsLayout.getChildCount();
		for (int i = 0; i < dotsNum; i++) {
			View dotItem = dotsLayout.getChildAt(i);
			// The selected dot gets the hover image and the rest get the common one. Because every
			// iteration also sets the hint, the last iteration decides it: the hint ends up
			// visible only when the last dot is selected.
			if (i == index) {
				enterHint.setVisibility(View.VISIBLE);
				dotItem.setBackgroundResource(R.drawable.sppoint_hover);
			} else {
				enterHint.setVisibility(View.GONE);
				dotItem.setBackgroundResource(R.drawable.sppoint_common);
			}
		}
	}

	private void initPages() {
		dotsLayout = (LinearLayout) findViewById(R.id.dots);
		enterHint = (TextView) findViewById(R.id.enter_hint);
		// The hint starts hidden, since no page-selected event has fired yet.
		enterHint.setVisibility(View.GONE);
		LayoutParams params = new LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		for (int i = 0; i < guideImages.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(params);
			// FIT_XY stretches each image to fill the page, without keeping its aspect ratio.
			imageView.setScaleType(ScaleType.FIT_XY);
			imageView.setImageResource(guideImages[i]);
			pageViews.add(imageView);
		}

		// The adapter is attached only after all pages are added, so it sees the full list.
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		updateDots(arg0);
	}

	/**
	 * 跳转到主界面
	 *
	 * @param sender 被点击的按钮
	 */
	public void goToMain(View sender) {
		sharePrefUtil = YYApplication.getInstance().getSharePreUtil();
		// Saves a true flag in the app's shared preferences before leaving the guide.
		sharePrefUtil.putYD(true);
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(intent);
		// finish removes the guide, so Back from MainActivity does not return to it.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activ_pages);

		initViews();
		initPages();
	}

}
