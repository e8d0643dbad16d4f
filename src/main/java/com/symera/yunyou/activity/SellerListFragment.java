/*
 * Lazily created tab that lists the sellers of one category, with pull-to-refresh and paged
 * load-more. Its arguments supply the id and level for each request. loadSellers queues a request
 * whose listeners write back into the shared sellers list, the paging fields and the adapter, and
 * both listeners call finishLoading. It also subscribes to EventBus location results and gives a
 * successful location to the adapter.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.adapter.SellerAdapter;
import com.symera.yunyou.amap.LocationEvent;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.SellerListReq;
import com.symera.yunyou.bean.SellerListRes;
import com.symera.yunyou.bean.SellerVO;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家tab列表
 *
 */
public class SellerListFragment extends com.shizhefei.fragment.LazyFragment implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Visible during the first load; finishLoading hides it.
     */
    private ProgressBar progressBar;

    /**
     * The same list the adapter shows; SellerListResponseListener fills it and clears it on page
     * 1.
     */
    List<SellerVO> sellers = new ArrayList<SellerVO>();
    SellerAdapter adapter;

    /**
     * Both are set from each successful response; load-more stops once currentPage reaches
     * totalPage.
     */
    int totalPage;
    int currentPage;

    BGARefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Builds a request for the given 1-based page with a fixed page size of 20, using the category
     * id and level from the fragment arguments, and adds it to the shared Volley queue.
     */
    private void loadSellers(int page) {
        // The fragment must be created with arguments holding "id" and "level", since getArguments
        // is read without a null check.
        int id = getArguments().getInt("id");
        int level = getArguments().getInt("level");
        SellerListReq sellerRequest = new SellerListReq(id, level, page, 20);
        // The page number goes to the response listener, so page 1 can replace the list instead of
        // adding to it.
        ApiRequest request = new ApiRequest<>(
                MainActivity.appContext, "seller.l", sellerRequest, SellerListRes.class,
                        new SellerListResponseListener(this,page), new SellerListErrorListener(this));
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(MainActivity.appContext);
        requestQueue.add(request);
    }

    /**
     * End-of-load step shared by both listeners: it shows the refresh layout if it was hidden,
     * hides the progress bar if it was showing, and stops both the refresh and load-more
     * animations.
     */
    final void finishLoading() {

        if (refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
        if (progressBar.getVisibility() == View.VISIBLE)
            progressBar.setVisibility(View.GONE);

        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_seller_list);
        // Starts empty, so the adapter created below never shows rows left from an earlier view.
        sellers.clear();
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        refreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recyclerview_normal);
        // 设置列表的布局管理器为线性
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // 设置刷新控件的代理
        refreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The adapter gets the same list instance, so later changes to sellers appear after
        // notifyDataSetChanged.
        adapter = new SellerAdapter(getContext(), sellers);
        recyclerView.setAdapter(adapter);

        adapter.setCategoryId(getArguments().getInt("id"));
        // Checked first because greenrobot EventBus throws when the same subscriber is registered
        // twice.
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this);
        }
        this.loadSellers(1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (currentPage >= totalPage) {
            return false;
        }
        loadSellers(currentPage + 1);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Reloads from page 1; the spinner is ended here at once and again by finishLoading when
        // the reply arrives.
        loadSellers(1);
        this.refreshLayout.endRefreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreateViewLazy, so the destroyed fragment stops receiving
        // events.
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called by EventBus for each location result. Location updates are stopped first whatever the
     * state, and only state "00" passes the result to the adapter.
     */
    public void onEvent(LocationEvent event) {
        YYApplication.getInstance().locationClient.stopLocation();
        if ("00".equals(event.getState())) {
            adapter.setLocation(event.getResult());
        }
    }
}
