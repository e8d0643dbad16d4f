/*
 * Screen listing merchants of one category as swipeable tabs, topped by an ad banner. On create it
 * shows cached ads for the ad page from the local LitePal table, or fetches them when none are
 * cached, and then requests the category's subcategories; showCategories then builds one
 * WineBarListFragment tab per category. While locating is true, the next LocationEvent from
 * EventBus either asks the current tab to reload by distance or restores the FAB toolbar with a
 * failure toast. The activity is registered with EventBus only between onResume and onPause.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.AdsBanner;
import com.symera.yunyou.amap.LocationEvent;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.ADSReq;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.bean.IndexCatsReq;
import com.symera.yunyou.bean.IndexCatsRes;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.db.CategoryVO;
import com.symera.yunyou.util.AdsBannerUtil;
import com.symera.yunyou.util.EmptyStateController;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.FABToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class WineBarActivity extends AppCompatActivity {

    /**
     * Parent category taken from the category_id extra, 0 if absent; it also decides which tab
     * gets level 1.
     */
    int categoryId;
    Context context;
    ViewPager viewPager;
    FragmentPagerItemAdapter pagerAdapter;
    EmptyStateController progressHelper;
    FABToolbarLayout fabToolbarLayout;
    AdsBanner adsBanner;
    /**
     * Starts empty, so the banner is set up before any ads exist; loadAds queries into its own
     * local list.
     */
    private List<AdVO> ads = new ArrayList<>();
    private SmartTabLayout tabLayout;
    private int adId;
    private Button leftButton;
    private Button rightButton;
    /**
     * Guards onEvent so that only a location result arriving while this is true is handled; the
     * first such result clears it.
     */
    boolean locating = false;
    /**
     * Null while no dialog is tracked; showFabLayout dismisses it and sets it back to null.
     */
    LoadingDialog loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winebar);

        String name = getIntent().getStringExtra("name");
        if(TextUtils.isEmpty(name)) {
            ((TextView)findViewById(R.id.title)).setText("商家列表");
        }else{
            ((TextView)findViewById(R.id.title)).setText(name);
        }

        bindFabListener();

        context = this;
        categoryId = getIntent().getIntExtra("category_id", 0);

        adsBanner = (AdsBanner) findViewById(R.id.adsBanner);
        AdsBannerUtil.setAdsBanner(adsBanner, ads);

        progressHelper = new EmptyStateController(findViewById(R.id.shoppingEmptyData));
        progressHelper.setClickView(new WineBarRefreshListener(this));

        viewPager = (ViewPager)findViewById(R.id.viewpager);
        tabLayout = (SmartTabLayout)findViewById(R.id.viewpagertab);
        fabToolbarLayout = (FABToolbarLayout) findViewById(R.id.fabtoolbar);
        // Ad page id for the banner, 0 when the intent carries none.
        adId = getIntent().getIntExtra("ad_id", 0);
        leftButton = (Button) findViewById(R.id.leftButton);
        rightButton = (Button) findViewById(R.id.rightButton);

        bindClickListeners();
        loadAds(adId);

        requestCategories();
    }

    private void bindFabListener(){
        findViewById(R.id.imageView).setOnClickListener(new WineBarBackClickListener(this));
    }

    private void bindClickListeners(){
        leftButton.setOnClickListener(new WineBarRefreshClickListener(this));
        rightButton.setOnClickListener(new WineBarLocateClickListener(this));
    }

    /**
     * 加载广告列表
     */
    private void loadAds(int pageId) {
        // LitePal query with the page id passed as a string bind argument, e.g. 5 becomes "5".
        List<AdVO> ads = DataSupport.where("pageid = ?", pageId + "").find(AdVO.class);

        // A null or empty cache falls through to a network request for the same page.
        if (ads != null && ads.size() != 0) {
            AdsBannerUtil.setAdsBanner(adsBanner, ads);
        } else {
            // 请求广告数据
            requestAds(pageId);
        }
    }

    /**
     * 请求广告数据
     */
    private void requestAds(int pageId) {
        ADSReq adsReq = new ADSReq(pageId);
        ApiRequest<ADSRes> apiRequest = new ApiRequest<>(this, "index.ads", adsReq, ADSRes.class,
                new WineBarAdsResponseListener(this), new WineBarErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(apiRequest);
    }

    /**
     * 获取商家分类
     */
    final void requestCategories() {
        // Shows the empty-state controller's progress bar while the category request runs.
        progressHelper.showProgressBar();
        IndexCatsReq indexCatsReq = new IndexCatsReq(2, categoryId);
        ApiRequest<IndexCatsRes> apiRequest = new ApiRequest<>(this, "index.cats", indexCatsReq, IndexCatsRes.class,
                new WineBarCatsResponseListener(this), new WineBarNetworkErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(apiRequest);
    }

    /**
     * Rebuilds the pager from scratch: each category becomes a tab titled by its name, with a
     * WineBarListFragment that receives id and level arguments.
     */
    final void showCategories(List<CategoryVO> categories) {
        FragmentPagerItems.Creator pagerBuilder = FragmentPagerItems.with(context);

        Bundle args;
        for (CategoryVO category : categories) {
            args = new Bundle();
            args.putInt("id", category.getId());
            // Level 1 goes to the category whose id equals the parent id and level 2 to all
            // others; e.g. with categoryId 7, the tab for id 7 gets 1.
            args.putInt("level", category.getId() == categoryId ? 1 : 2);
            pagerBuilder.add(category.getName(), WineBarListFragment.class, args);
        }

        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerBuilder.create());
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is bound only after the pager has its adapter.
        tabLayout.setViewPager(viewPager);
    }

    public FABToolbarLayout getFabToolbarLayout(){
        return fabToolbarLayout;
    }

    /**
     * EventBus handler. State "00" counts as success and any other state as failure, and both
     * branches act only while locating is true.
     */
    public void onEvent(LocationEvent event){
        if ("00".equals(event.getState()) && locating) {
            locating = false;

            ((WineBarListFragment)pagerAdapter.getPage(viewPager.getCurrentItem())).getDatasByDistance(1,
                    String.valueOf(event.getResult().getLongitude()), String.valueOf(event.getResult().getLatitude()));
        }
        if(!"00".equals(event.getState()) && locating) {
            locating = false;
            showFabLayout();
            Toast.makeText(context, "定位失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause means location events sent while paused are not received here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Shows the FAB toolbar again and closes any tracked loading dialog; with no dialog it only
     * resets visibility.
     */
    public void showFabLayout() {
        fabToolbarLayout.setVisibility(View.VISIBLE);
        if(loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
