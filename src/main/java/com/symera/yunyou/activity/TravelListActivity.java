/*
 * Shows a paged, pull-to-refresh list of sellers of category 5 under an ad banner, with a title
 * from the intent's "name" extra. onCreate registers with EventBus and makes this activity the
 * BGARefreshLayout delegate, then loads ads and the first seller page. The refresh delegate
 * methods drive paging from currentPage and totalPages: refreshing clears the list and requests
 * page 1, and loading more requests the next page while one remains. Location events store the
 * AMap fix in location and redraw the adapter, and onDestroy unregisters from EventBus.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.amap.api.location.AMapLocation;
import com.symera.yunyou.R;
import com.symera.yunyou.adapter.AdsBanner;
import com.symera.yunyou.amap.LocationEvent;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.ADSReq;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.bean.SellerListReq;
import com.symera.yunyou.bean.SellerListRes;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.AdsBannerUtil;
import com.symera.yunyou.util.VolleyManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class TravelListActivity extends AppCompatActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    BGARefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TravelListAdapter sellerAdapter;
    /**
     * Both start at 0, so load-more returns false until the fields hold page counts.
     */
    int currentPage;
    int totalPages;

    AdsBanner adsBanner;
    ProgressBar progressBar;
    Context context;

    /**位置定位*/
    AMapLocation location;

    Context requestContext=this;

    private int sellerCategory=5;
    /**商家列表*/
    List<SellerVO>sellers=new ArrayList<>();

    /**
     * 商家列表
     * @param pageIndex
     */
    private void loadSellers(int pageIndex) {
        // Only pageIndex changes between calls; the initial load, refresh and load-more all come
        // through here.
        SellerListReq req=new SellerListReq(sellerCategory,1,pageIndex,20);
        ApiRequest apiRequest=new ApiRequest(requestContext, "seller.l",req,
                SellerListRes.class,new TravelListSuccessListener(this),new TravelListErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(requestContext).add(apiRequest);
    }

    /**
     * 读取广告
     */
    private void loadAds() {
        // Page id 6 is used for both the cache lookup and requestAds, so a cached set skips the
        // network entirely.
        List<AdVO> ads=DataSupport.where("pageid=?",6+"").find(AdVO.class);
        if(ads==null||ads.size()==0)
            requestAds();
        else
            AdsBannerUtil.setAdsBanner(adsBanner,ads);
    }

    /**
     * 请求广告
     */
    private void requestAds() {
        ADSReq req= new ADSReq(6);
        ApiRequest apiRequest=new ApiRequest(requestContext, "index.ads",req,
                ADSRes.class,new TravelListAdsListener(this),new TravelListNoopErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(apiRequest);
    }

    private void bindClickListener(){
        findViewById(R.id.back).setOnClickListener(new TravelListBackClickListener(this));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: with currentPage 2 and totalPages 3, page 3 is requested and true keeps the
        // footer loading. At 3 of 3, or at 0 of 0 before any data, false tells the layout there is
        // nothing more.
        if (currentPage >= totalPages) {
            return false;
        }
        loadSellers(currentPage + 1);
        return true;
    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The list is emptied and the adapter notified before the page-1 request, so stale rows
        // disappear while it is pending.
        sellers.clear();
        sellerAdapter.notifyDataSetChanged();
        loadSellers(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_list);
        String name=getIntent().getStringExtra("name");
        if(TextUtils.isEmpty(name)){
            ((TextView)findViewById(R.id.menu_name)).setText("商家列表");
        }else{
            ((TextView)findViewById(R.id.menu_name)).setText(name);
        }
        bindClickListener();
        // Registering is guarded by isRegistered, and onDestroy mirrors the check before
        // unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context=this;
        progressBar= (ProgressBar) findViewById(R.id.progressBar);
        adsBanner= (AdsBanner) findViewById(R.id.adsBanner);
        // The banner gets an empty list first, so it is set up before loadAds fills it.
        AdsBannerUtil.setAdsBanner(adsBanner,new ArrayList<AdVO>());
        refreshLayout= (BGARefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView= (RecyclerView) findViewById(R.id.sellerRecyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder viewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(viewHolder);
        sellerAdapter=new TravelListAdapter(this);
        recyclerView.setAdapter(sellerAdapter);
        loadAds();
        loadSellers(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Any location event stops the shared application location client, even a failed one. Only
     * state "00" stores the result and redraws the rows.
     */
    public void onEvent(LocationEvent event) {
        //收到定位结果后，关闭定位服务。
        YYApplication.getInstance().locationClient.stopLocation();
        if ("00".equals(event.getState())) {
            location = event.getResult();
            sellerAdapter.notifyDataSetChanged();
        }
    }
}
