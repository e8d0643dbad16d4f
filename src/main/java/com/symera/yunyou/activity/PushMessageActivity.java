/*
 * Shows push messages on two pages, unread first (isRead 0) and read second (isRead 1). Each page
 * is a PushMessageFragment that gets its filter as an argument. The segmented control in the
 * toolbar and the ViewPager each have a listener class, which receives this activity so that tab
 * checks and page swipes can update each other. The order of the fragments list sets the page
 * indexes those listeners work with.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.widgets.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class PushMessageActivity extends ToolBarActivity {
    
    SegmentedGroup segmentedGroup;
    ViewPager viewPager;
    List<Fragment> fragments = new ArrayList<Fragment>();
    
    private PushPagerAdapter pagerAdapter;
    
    @Override
    protected void initToolbar(Toolbar mToolbar) {
        // 设置没有边距
        mToolbar.setContentInsetsRelative(0, 0);
        // The custom toolbar layout is inflated into mToolbar, and the segmented group is looked
        // up inside it, so the insets are cleared first to let it span the full width.
        toolBarView = getLayoutInflater().inflate(R.layout.child_toolbar_push, mToolbar);
        segmentedGroup = (SegmentedGroup) toolBarView.findViewById(R.id.toolbarSegmentedGroup);
        segmentedGroup.setOnCheckedChangeListener(new PushTabCheckListener(this));
    }
    
    @Override
    public void clickLeft(View v) {
        finish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_push_content);
        viewPager = (ViewPager) findViewById(R.id.viewpager_push);
        // 未读
        PushMessageFragment nf = new PushMessageFragment();
        Bundle notificBundle = new Bundle();
        notificBundle.putInt("isRead", 0);
        nf.setArguments(notificBundle);
        fragments.add(nf);
        // 已读
        PushMessageFragment lf = new PushMessageFragment();
        Bundle oldBundle = new Bundle();
        oldBundle.putInt("isRead", 1);
        lf.setArguments(oldBundle);
        fragments.add(lf);
        
        // The adapter gets this activity, so it presumably pages through the fragments list filled
        // above.
        pagerAdapter = new PushPagerAdapter(this, context, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        
    }
}
