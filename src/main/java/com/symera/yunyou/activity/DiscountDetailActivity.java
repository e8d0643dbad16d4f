/*
 * Shows a seller's detail screen with three tabs, 详情, 评论 and 分店, in a ViewPager linked to a
 * SmartTabLayout. It registers itself as the scroll listener of an observable scroll view. The
 * toolbar starts as fully transparent white, and onScrollChanged raises its opacity as the user
 * scrolls down, reaching solid once the scroll passes 40% of the collapsed header height. The
 * seller info and category id read from the intent are stored for later use.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.scroll.ScrollChangeListener;
import com.symera.yunyou.widgets.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DiscountDetailActivity extends AppCompatActivity
        implements ScrollChangeListener {
    private ObservableScrollView scrollView;
    private Toolbar toolbar;
    private int categoryId;
    private ViewPager viewPager;
    private View header;
    private com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter pagerAdapter;
    /**
     * In pixels; sets how far the user must scroll before the toolbar becomes opaque.
     */
    private int headerHeight;
    private SellerVO sellerInfo;

    public void adv_back(View view) {
        finish();
    }

    public ObservableScrollView getScrollView() {
        return scrollView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_detail);

        sellerInfo = (SellerVO) getIntent().getSerializableExtra("seller_info");
        // Passing the field itself as the default keeps its initial 0 when the intent has no
        // category id.
        categoryId = getIntent().getIntExtra("category_id", categoryId);

        header = findViewById(R.id.discount_detail_header);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        scrollView = (ObservableScrollView) findViewById(R.id.discount_detail_scrollview);

        pagerAdapter =
                new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(
                        getSupportFragmentManager(),
                        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(this)
                                .add("详情", EmptyTabFragment.class)
                                .add("评论", PlaceholderFragment.class)
                                .add("分店", BranchListFragment2.class)
                                .create());

        viewPager = (ViewPager) findViewById(R.id.discount_detail_viewpager);
        viewPager.setAdapter(pagerAdapter);

        // Alpha 0 makes the toolbar start fully transparent, so the header shows through until the
        // user scrolls.
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(0,
                getResources().getColor(android.R.color.white)));

        headerHeight = getResources().getDimensionPixelSize(R.dimen.discount_header_height_collapsed);
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.discount_detail_viewpagertab);
        viewPagerTab.setViewPager(viewPager);
        // Registered last, after headerHeight is set, because onScrollChanged divides by it.
        scrollView.setScrollViewListener(this);
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        int bgColor = getResources().getColor(android.R.color.white);
        // The alpha grows in step with the scroll offset and is capped at 1. For example, with
        // headerHeight 200 px the threshold is 80 px: y = 40 gives 0.5, and any y of 80 or more
        // gives a solid toolbar.
        float alpha = Math.min(1, (float) y / (float) (0.4 * headerHeight));
        toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(alpha, bgColor));
    }
}
