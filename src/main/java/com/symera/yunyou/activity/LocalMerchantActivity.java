/*
 * Shows a paged list of sellers for one category in a pull-to-refresh RecyclerView, with an ad
 * banner above it. onCreate reads the title and category id from the intent, wires the refresh
 * layout and a SellerAdapter over the shared sellers list, fills the banner from the local
 * database or the server, registers on the EventBus and asks for page 1. Pull-down refresh asks
 * for page 1 again, and load-more asks for currentPage + 1 until totalPage is reached. Each seller
 * request hands its page number to the response listener. A LocationEvent stops location updates
 * and, on success, gives the fix to the adapter.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.amap.api.location.AMapLocation;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.adapter.AdsBanner;
import com.symera.yunyou.adapter.SellerAdapter;
import com.symera.yunyou.amap.LocationEvent;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.ADSReq;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.bean.SellerListReq;
import com.symera.yunyou.bean.SellerListRes;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.util.AdsBannerUtil;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class LocalMerchantActivity extends AppCompatActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Read from the "category_id" extra, defaulting to 0; it is sent with every seller request and
     * also given to the adapter.
     */
    private int categoryId;
    Context context;
    BGARefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Last fix taken from a LocationEvent whose state is "00"; it stays null until such an event
     * arrives.
     */
    private AMapLocation location;
    /**
     * 广告页
     */
    AdsBanner adsBanner;
    ProgressBar progressBar;

    SellerAdapter adapter;
    /**
     * This same list instance is passed to SellerAdapter in onCreate.
     */
    List<SellerVO> sellers = new ArrayList<>();
    /**
     * Together with totalPage, this gates load-more. Both start at 0, so before anything sets
     * them, 0 >= 0 holds and load-more returns false without a request.
     */
    int currentPage;
    /**
     * The activity itself, passed as the context of each ApiRequest.
     */
    private Context hostContext = this;

    int totalPage;


    /**
     * Sends a "seller.l" request for one page of 20 sellers at level 2 in the current category. It
     * only queues the call on the shared Volley queue and returns at once. The page number goes to
     * the list listener so it knows which page answered.
     */
    private void loadSellers(int page) {
        SellerListReq req = new SellerListReq();
        req.setCategoryId(categoryId);
        req.setSize(20);
        req.setPage(page);
        req.setLevel(2);
        ApiRequest<SellerListRes> request = new ApiRequest<SellerListRes>(hostContext, "seller.l", req, SellerListRes.class, new LocalMerchantListListener(this, page),
                new LocalMerchantListErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }


    /**
     * Uses the ads cached in LitePal for page id "8". It goes to the network only when the query
     * returns null or an empty list, so a non-empty cache is never refreshed here.
     */
    private void loadAdsBanner() {
        List<AdVO> ads = DataSupport.where("pageid=?", "8").find(AdVO.class);
        if (ads != null && ads.size() != 0) {
            AdsBannerUtil.setAdsBanner(adsBanner, ads);
        } else {
            requestAds();
        }
    }

    private void requestAds() {
        // Uses the same id 8 that loadAdsBanner queries locally.
        ADSReq adsReq = new ADSReq(8);
        ApiRequest<ADSRes> request = new ApiRequest<ADSRes>(hostContext, "index.ads", adsReq, ADSRes.class, new LocalMerchantAdsListener(this),
                new LocalMerchantAdsErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }


    public void shareClick(View view) {

    }

    public void advBack(View view) {
        finish();
    }


    /**
     * A pull-down refresh always restarts from page 1, whatever page was loaded before.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadSellers(1);
    }

    /**
     * Returning true tells BGARefreshLayout that loading has started, and false that there is
     * nothing more to load. For example, with currentPage 2 and totalPage 5 it requests page 3 and
     * returns true. With currentPage 5 and totalPage 5 it returns false and sends nothing.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        boolean res = false;
        int next = currentPage + 1;
        if (currentPage >= totalPage) {
            res = false;
        } else {
            loadSellers(next);
            res = true;
        }
        return res;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_local_merchant);

        // A missing or empty "name" extra falls back to the default list title.
        String title = getIntent().getStringExtra("name");
        if(TextUtils.isEmpty(title)){
            ((TextView)findViewById(R.id.adv_title)).setText("商家列表");
        }else {
            ((TextView)findViewById(R.id.adv_title)).setText(title);
        }
        progressBar = (ProgressBar) findViewById(R.id.loading);
        context = this;
        categoryId = getIntent().getIntExtra("category_id", 0);
        adsBanner = (AdsBanner) findViewById(R.id.adsBanner);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);


        refreshLayout.setDelegate(this);
        // 为BGARefreshLayout 设置刷新UI
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        recyclerView.setHasFixedSize(true);

        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置垂直方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the category id right after it is built, so the id must already be read
        // from the intent above.
        adapter = new SellerAdapter(this, sellers);
        adapter.setCategoryId(categoryId);
        recyclerView.setAdapter(adapter);

        // The banner is handled first, then EventBus registration, then the first page request.
        // Registration here is paired with the unregister in onDestroy.
        loadAdsBanner();
        de.greenrobot.event.EventBus.getDefault().register(this);
        loadSellers(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each posted LocationEvent. The first step stops the application's
     * location client whatever the state, so any one event ends location updates. Only state "00"
     * stores the result and passes it to the adapter.
     */
    public void onEvent(LocationEvent locationEvent) {
        YYApplication.getInstance().locationClient.stopLocation();
        if ("00".equals(locationEvent.getState())) {
            location = locationEvent.getResult();
            adapter.setLocation(location);
        }
    }
}
