/*
 * Builds a merchant-list screen with a header title taken from the intent's "name" extra (or a
 * fixed fallback), a back button, an ad banner and a tab strip bound to a ViewPager. onCreate
 * finds the views and creates the EmptyStateController, then starts two independent loads.
 * loadCategories shows the progress state and queues an "index.cats" request whose listeners are
 * built with this activity. loadAds fills the banner from the local ad table, or falls back to an
 * "index.ads" network request. setupTabs turns a category list into one ProductListFragment2 page
 * per category, and it relies on onCreate having already assigned viewPager.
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

import java.util.List;

import org.litepal.crud.DataSupport;

public class SpecialCarActivity extends AppCompatActivity {
    private ViewPager viewPager;

    /**tablayout的适配器*/
    private com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter pagerAdapter;
    AdsBanner adsBanner;
    EmptyStateController progressHelper;
    /**
     * Sent as the second argument of IndexCatsReq in loadCategories.
     */
    int indexCatsCount=9;
    private Context context = this;


    /**
     * Each category becomes one tab titled with its name, and its id travels in the fragment's
     * argument Bundle under "id". A new adapter replaces any previous one on the pager, and an
     * empty list yields a pager with no pages.
     */
    void setupTabs(List<CategoryVO> vos) {
        FragmentPagerItems.Creator adapter = FragmentPagerItems.with(this);
        for (CategoryVO category : vos) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", category.getId());
            adapter.add(category.getName(), ProductListFragment2.class, bundle);
        }
        pagerAdapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(getSupportFragmentManager(), adapter.create());
        viewPager.setAdapter(pagerAdapter);
        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewPagerTab);
        viewPagerTab.setViewPager(viewPager);
    }

    /**
     * 读取广告
     */
    private void loadAds() {
        // Cached ads are looked up by page id 10, the same id requestAds sends, so only a cache
        // miss (a null or empty result) triggers the network request.
        List<AdVO> ads=DataSupport.where("pageid = ?",10+"").find(AdVO.class);
        if(ads==null||ads.size()==0)
            requestAds();
        else
            AdsBannerUtil.setAdsBanner(adsBanner,ads);
    }

    /**
     * 请求广告
     */
    private void requestAds() {
        ADSReq req= new ADSReq(10);
        ApiRequest apiRequest=new ApiRequest(context, "index.ads",req,
                ADSRes.class,new SpecialCarAdsResponseListener(this),new SpecialCarSilentErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(apiRequest);
    }

    /**
     * 加载首页分类
     */
    final void loadCategories(){
        // Uses progressHelper at once, so onCreate must create it before this method is called.
        progressHelper.showProgressBar();
        IndexCatsReq req = new IndexCatsReq(2,indexCatsCount);
        //分类请求
        ApiRequest apiRequest=new ApiRequest(context, "index.cats",req,
                IndexCatsRes.class,new SpecialCarCategoryResponseListener(this),new SpecialCarNetworkErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(context).add(apiRequest);
    }

    private void setupClickListener() {
        findViewById(R.id.back).setOnClickListener(new SpecialCarCloseClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_car);
        String name=getIntent().getStringExtra("name");
        if(TextUtils.isEmpty(name)){
            ((TextView)findViewById(R.id.menu_name)).setText("商家列表");
        }else{
            ((TextView)findViewById(R.id.menu_name)).setText(name);
        }
        setupClickListener();
        adsBanner = (AdsBanner) findViewById(R.id.adsBanner);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Created before loadCategories runs, since that call shows its progress state
        // immediately; the reload callback given to setClickView is built with this activity.
        progressHelper=new EmptyStateController(findViewById(R.id.jorPages));
        progressHelper.setClickView(new SpecialCarReloadCallback(this));
        loadCategories();
        loadAds();
    }

}
