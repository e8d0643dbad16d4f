/*
 * Builds a seller-category screen with a title from the intent's "name" extra, a back button, an
 * ad banner and a SmartTabLayout over a ViewPager of SellerListFragment pages. onCreate reads
 * "category_id" and "ad_id" from the intent and seeds the banner with an empty list. It then loads
 * ads for adId, trying the local table first and the network on a miss. Next it queues an
 * "index.cats" request for selectedCategoryId, whose listeners are built with this activity.
 * setupTabs turns a category list into pages, giving the selected category's page level 1 and
 * every other page level 2.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.AdsBanner;
import com.symera.yunyou.bean.ADSReq;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.bean.IndexCatsReq;
import com.symera.yunyou.bean.IndexCatsRes;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.db.CategoryVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.AdsBannerUtil;
import com.symera.yunyou.util.EmptyStateController;
import com.symera.yunyou.util.VolleyManager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class TravelViewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * Comes from the intent's "ad_id" extra, 0 when absent, and keys both the cached-ad query and
     * the ad request.
     */
    private int adId;
    private ViewPager viewPager;

    /**tablayout的适配器*/
    private com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter pagerAdapter;
    AdsBanner adsBanner;
    EmptyStateController progressHelper;

    private Context context = this;

    /**选中的分类ID*/
    int selectedCategoryId=1;

    List<CategoryVO> categories=new ArrayList<>();

    /**
     * Looks up viewPager itself, so it works any time after setContentView. Example: with
     * selectedCategoryId 3 and categories 3 and 4, tab 3 gets level 1 and tab 4 level 2, and each
     * carries its own id under "id".
     */
    void setupTabs(List<CategoryVO> vos) {
        FragmentPagerItems.Creator adapter = FragmentPagerItems.with(this);
        for (CategoryVO category : vos) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", category.getId());
            bundle.putInt("level",category.getId()==selectedCategoryId?1:2);
            adapter.add(category.getName(), SellerListFragment.class, bundle);
        }
        pagerAdapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(getSupportFragmentManager(), adapter.create());
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.travelViewPagerTab);
        viewPagerTab.setViewPager(viewPager);
    }
    /**
     * 读取广告
     */
    private void loadAds() {
        // A null or empty cache result falls through to requestAds.
        List<AdVO> ads=DataSupport.where("pageid = ?",adId+"").find(AdVO.class);
        if(ads==null||ads.size()==0)
            requestAds();
        else
            AdsBannerUtil.setAdsBanner(adsBanner,ads);
    }

    /**
     * 请求广告
     */
    private void requestAds() {
        ADSReq req= new ADSReq(adId);
        ApiRequest apiRequest=new ApiRequest(context, "index.ads",req,
                ADSRes.class,new TravelViewAdsListener(this),new TravelViewNoopErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(apiRequest);
    }

    /**
     * 加载首页分类
     */
    final void loadCategories(){
        // progressHelper must already exist; onCreate creates it before calling this method.
        progressHelper.showProgressBar();
        IndexCatsReq req = new IndexCatsReq(2,selectedCategoryId);
        //分类请求
        ApiRequest apiRequest=new ApiRequest(context, "index.cats",req,
                IndexCatsRes.class,new TravelViewCatsListener(this),new TravelViewErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(context).add(apiRequest);
    }

    private void setupClickListener() {
        findViewById(R.id.back).setOnClickListener(new TravelViewBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the intent is needed for this value, so it can be read before setContentView.
        selectedCategoryId=getIntent().getIntExtra("category_id",0);
        setContentView(R.layout.activity_travel_view);
        String name=getIntent().getStringExtra("name");
        if(TextUtils.isEmpty(name)){
            ((TextView)findViewById(R.id.menu_name)).setText("商家列表");
        }else{
            ((TextView)findViewById(R.id.menu_name)).setText(name);
        }
        setupClickListener();
        adsBanner = (AdsBanner) findViewById(R.id.adsBanner);
        AdsBannerUtil.setAdsBanner(adsBanner,new ArrayList<AdVO>());
        // Must be set before loadAds, which reads it for both the query and the request.
        adId=getIntent().getIntExtra("ad_id",0);
        progressHelper=new EmptyStateController(findViewById(R.id.jorPages));
        progressHelper.setClickView(new TravelViewReloadCallback(this));
        loadAds();
        loadCategories();
    }

    /**
     * The three page-change callbacks are left empty, so page changes trigger no action in this
     * activity.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
