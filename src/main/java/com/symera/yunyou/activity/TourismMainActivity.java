/*
 * Sets up a static tourism page: an auto-scrolling image banner, a DragTopLayout holding a tab bar
 * with three fixed tabs, and a pull-to-refresh RecyclerView backed by TourismAdapter. initViews
 * must run before bindListeners, because the listeners are attached to the tab layout and recycler
 * view that initViews looks up. Tab selection and vertical scrolling are handled by
 * TourismTabSelectListener and TourismScrollListener, each constructed with this activity.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.SimpleImageBanner;
import com.symera.yunyou.widgets.DragTopLayout;

import java.util.ArrayList;
import java.util.List;

public class TourismMainActivity extends Activity {

    private TabLayout tabLayout;
    DragTopLayout dragLayout;
    private RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;

    private Context context=this;

    /**广告滚动图片控件*/
    private SimpleImageBanner imageBanner;

    TourismAdapter adapter;

    int scrollPosition;

    private void initViews(){
        imageBanner= (SimpleImageBanner) findViewById(R.id.adsBanner);
        List<String>urls=new ArrayList<>();
        // Three entries give the banner three pages before startScroll begins cycling them.
        urls.add("");urls.add("");urls.add("");
        imageBanner.setSource(urls);
        imageBanner.startScroll();
        tabLayout= (TabLayout) findViewById(R.id.tab_layout);

        dragLayout= (DragTopLayout) findViewById(R.id.drag_layout);
        recyclerView= (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout= (SwipeRefreshLayout) findViewById(R.id.refresh_layout);

        // Over-drag is turned off and the layout is reset to offset (0,0); the reset is repeated
        // after the adapter is attached.
        dragLayout.setOverDrag(false);
        dragLayout.scrollTo(0,0);
        adapter = new TourismAdapter(this);

        refreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.YELLOW, Color.GREEN);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        dragLayout.scrollTo(0,0);

        // Scrollable mode lets the tab row scroll sideways instead of squeezing tabs to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addTab(tabLayout.newTab().setText("产品"));
        tabLayout.addTab(tabLayout.newTab().setText("详情"));
        tabLayout.addTab(tabLayout.newTab().setText("评论"));

    }

    private void bindListeners(){
        tabLayout.setOnTabSelectedListener(new TourismTabSelectListener(this));
        //y轴滚动
        recyclerView.setOnScrollListener(new TourismScrollListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tourist_main);
        initViews();
        bindListeners();
    }
}
