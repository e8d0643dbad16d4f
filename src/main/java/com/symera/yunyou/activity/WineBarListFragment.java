/*
 * Lazily created fragment that shows one category's sellers in a paged grid with pull-to-refresh
 * and load-more. Every request goes through requestSellers. Its success and error listeners write
 * back into the package-visible fields: sellers, currentPage, totalPage and the refresh layout.
 * sortMode records whether the last request used default or distance order, so refresh and
 * load-more repeat the same kind of query. The fragment also subscribes to EventBus for
 * LocationEvent, which the adapter needs before it shows distances.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.symera.yunyou.R;
import com.symera.yunyou.amap.LocationEvent;
import com.symera.yunyou.bean.SellerListReq;
import com.symera.yunyou.bean.SellerListRes;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示商家列表的fragment
 */
public class WineBarListFragment extends com.shizhefei.fragment.LazyFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    BGARefreshLayout refreshLayout;
    GridView gridView;
    SellerListAdapter adapter;
    private int categoryId;//分类id
    private int level;
    /**
     * Set from each successful reply; together with totalPage it decides when load-more stops.
     */
    int currentPage;//当前页
    int totalPage;//总页数
    private ProgressBar progressBar;
    /**
     * Latest location event; while it is null the adapter leaves distances unset and keeps its
     * loading indicators.
     */
    LocationEvent locationEvent;
    /**
     * Kept by getDatasByDistance so that refresh and load-more can repeat the same distance query.
     */
    private String latitude;
    private String longitude;
    /**
     * Shared by reference with the adapter and the item click listener, so it is changed in place
     * and never reassigned.
     */
    List<SellerVO> sellers = new ArrayList<>();
    int sortMode = 1;//1: 默认排序, 2: 按距离排序

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.winebar_list_fra);
        // Starts from an empty list each time onCreateViewLazy() runs, so page 1 is never appended to old rows.
        sellers.clear();
        // The isRegistered check stops a repeated onCreateViewLazy() from registering twice. onDestroy undoes
        // this registration.
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {//注册
            de.greenrobot.event.EventBus.getDefault().register(this);
        }
        // Requires fragment arguments holding "id" and "level"; both values go into every list
        // request.
        categoryId = getArguments().getInt("id");
        level = getArguments().getInt("level");
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.rl);
        gridView = (GridView) findViewById(R.id.gv);
        refreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder viewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), true);
        refreshLayout.setRefreshViewHolder(viewHolder);
        adapter = new SellerListAdapter(this, getContext(), R.layout.seller_item, sellers);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new SellerItemClickListener(this));
        gridView.setOnScrollListener(new WineBarScrollListener(this));
        // The first content is page 1 in default order.
        getDatas(1);
    }

    public void getDatas(int pageNo) {//分页
        // Switching to default order here makes the next refresh or load-more use it as well.
        this.sortMode = 1;
        SellerListReq listReq = null;
        listReq = new SellerListReq(categoryId, level, pageNo, 20);
        requestSellers(pageNo, listReq);
    }

    /**
     * 根据距离筛选,获得listView数据
     */
    public void getDatasByDistance(int pageNo, String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        SellerListReq listReq = null;
        sortMode = 2;
        listReq = new SellerListReq(categoryId, level, pageNo, 20, latitude, longitude);
        requestSellers(pageNo, listReq);
    }

    /**
     * 请求商家列表的网络请求
     */
    private void requestSellers(int pageNo, SellerListReq request) {
        ApiRequest apiRequest = new ApiRequest<>(getActivity(), "seller.l", request, SellerListRes.class
                , new SellerListSuccessListener(this, pageNo), new SellerListErrorListener2(this));
        // The request is only queued; pageNo travels inside SellerListSuccessListener, which uses
        // it to decide between replacing and appending.
        VolleyManager.getInstence().creatRequestQueue(getActivity()).add(apiRequest);
    }

    /**
     * 上拉刷新,下拉刷新结束后,通知刷新的view
     */
    final void stopRefreshing() {
        // On the first reply, success or error, this reveals the content and hides the progress
        // bar; both end calls are made because either gesture may be running.
        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);//内容显示出来
        }
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load, e.g. page 3 of 3 stops
        // here while page 2 of 3 requests page 3.
        if (currentPage >= totalPage) {
            return false;
        }
        // Load-more repeats the current sort, so a distance listing is never extended with
        // default-order pages.
        if (sortMode == 1) {
            getDatas(currentPage + 1);
        }
        if (sortMode == 2) {
            getDatasByDistance(currentPage + 1, latitude, longitude);
        }
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {//下拉刷新
        // Pull-down reloads page 1 with the current sort; the success listener clears the list
        // because the page is 1.
        if (sortMode == 1) {
            getDatas(1);
        }
        if (sortMode == 2) {
            getDatasByDistance(1, latitude, longitude);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreateViewLazy, so the bus stops delivering events to a
        // destroyed fragment.
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 定位成功获得经纬度
     */
    public void onEvent(LocationEvent event) {
        // EventBus reaches this handler through its onEvent name. Storing the event and redrawing
        // lets the adapter fill in distances and hide the spinners.
        this.locationEvent = event;
        adapter.notifyDataSetChanged();
    }
}
