/*
 * Shows two favorites lists, built from the same fragment class with argument "type" 0 and 1. They
 * sit in a ViewPager whose page-change listener and segmented-group listener are each given this
 * activity, so either control can move the other.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.symera.yunyou.R;
import com.symera.yunyou.widgets.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class FavorListActivity extends AppCompatActivity {
    ViewPager viewPager;
    private FavorPagerAdapter pagerAdapter;
    /**
     * Filled in onCreate before initViews builds the adapter, so the pages exist when the adapter
     * is attached.
     */
    List<Fragment> fragments = new ArrayList<>();
    SegmentedGroup segmentedGroup;

    private void initViews() {
        segmentedGroup = (SegmentedGroup) findViewById(R.id.segmented);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        pagerAdapter = new FavorPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    private void bindListeners() {
        viewPager.addOnPageChangeListener(new FavorPageChangeListener(this));
        segmentedGroup.setOnCheckedChangeListener(new FavorRadioListener(this));
    }

    public void clickLeft(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favor_list);
        FavorListFragment favorListFragment1 = new FavorListFragment();
        Bundle bundle1 = new Bundle();
        // Each list learns which kind of favorites to show only from this "type" argument, set
        // before the fragment is attached.
        bundle1.putInt("type", 0);
        favorListFragment1.setArguments(bundle1);
        fragments.add(favorListFragment1);

        FavorListFragment favorListFragment2 = new FavorListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        favorListFragment2.setArguments(bundle2);
        fragments.add(favorListFragment2);

        // The views and adapter are set up before the listeners are bound, because bindListeners
        // uses viewPager and segmentedGroup.
        initViews();
        bindListeners();
    }
}
