/*
 * Shows a grid of product categories under an ad banner. onCreate sets the title and back button,
 * clears the banner before filling it from cache or the network, binds a LocalSpecCategoryAdapter
 * over the shared categories list, and sets item clicks that carry the screen title. It then sets
 * up an EmptyStateController with a retry callback and asks for categories. Network answers go to
 * listener objects built with this activity.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.adapter.AdsBanner;
import com.symera.yunyou.bean.ADSReq;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.bean.IndexCatsReq;
import com.symera.yunyou.bean.IndexCatsRes;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.db.CategoryVO;
import com.symera.yunyou.util.AdsBannerUtil;
import com.symera.yunyou.util.EmptyStateController;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 地方特产
 */
public class LocalSpecActivity extends AppCompatActivity {


    private GridView gridView;
    AdsBanner adsBanner;

    LocalSpecCategoryAdapter adapter;

    EmptyStateController loadingView;

    /**
     * Sent as the second IndexCatsReq argument, with 2 as the first argument.
     */
    private int pageSize = 17;

    /**
     * This same list instance is handed to the grid adapter in onCreate.
     */
    List<CategoryVO> categories = new ArrayList<>();



    /**
     * Cached ads for page id "8" are used when present. Only a null or empty result triggers
     * requestAds.
     */
    private void loadAdsBanner() {
        List<AdVO> ads = DataSupport
                .where("pageid = ?", "8")
                .find(AdVO.class);
        if (ads != null && ads.size() != 0) {
            AdsBannerUtil.setAdsBanner(adsBanner, ads);
        } else {
            requestAds();
        }
    }

    private void requestAds() {
        ADSReq adsReq = new ADSReq(8);
        ApiRequest<ADSRes> request = new ApiRequest<ADSRes>(this, "index.ads", adsReq, ADSRes.class, new LocalSpecAdsListener(this),
                new LocalSpecAdsErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }


    /**
     * 加载分类
     */
    final void loadCategories() {

        // The progress state is shown before the request is queued, so loadingView must already
        // exist. onCreate builds it just before calling this method.
        loadingView.showProgressBar();

        // Queues an "index.cats" request on the shared Volley queue and returns without waiting
        // for it.
        IndexCatsReq req = new IndexCatsReq(2, pageSize);
        ApiRequest<IndexCatsRes> request = new ApiRequest<IndexCatsRes>(this, "index.cats", req, IndexCatsRes.class, new LocalSpecCatsListener(this),
                new LocalSpecCatsErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(request);

    }

    private void bindBackButton() {
        findViewById(R.id.adv_btn_back).setOnClickListener(new LocalSpecBackClickListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_local_spec);


        String title = getIntent().getStringExtra("name");
        if(TextUtils.isEmpty(title)){
            ((TextView)findViewById(R.id.adv_title)).setText("商家列表");
        }else {
            ((TextView)findViewById(R.id.adv_title)).setText(title);
        }

        bindBackButton();


        adsBanner = (AdsBanner) findViewById(R.id.adsBanner);
        // Starts the banner with an empty list, so it has content before loadAdsBanner runs.
        AdsBannerUtil.setAdsBanner(adsBanner, new ArrayList<AdVO>());
        gridView = (GridView) findViewById(R.id.gridView);

        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new LocalSpecCategoryAdapter(this, this, R.layout.item_spec, categories);
        gridView.setAdapter(adapter);
        loadAdsBanner();
        // The listener receives the raw "name" extra. This can be null even when the header shows
        // the fallback title.
        gridView.setOnItemClickListener(new LocalSpecItemClickListener(this, title));


        loadingView = new EmptyStateController(findViewById(R.id.loading_view));
        // The retry callback is attached before the first load, so a failed first request can be
        // retried from this view.
        loadingView.setClickView(new LocalSpecRetryCallback(this));

        // Runs last, after loadingView exists, because loadCategories uses it straight away.
        loadCategories();
    }
}
