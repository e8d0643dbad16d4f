/*
 * Shows a paged product list loaded from the product.l API with the request object set by its
 * host, 20 items per page. loadPage queues each fetch, and its response listener fills the shared
 * products list and page counters that the adapter, scroll listener and refresh delegate read.
 * Pull-to-refresh clears the list and reloads page 1, while loading more or stopping on the last
 * row asks for the next page until totalPage is reached. setRequest must be called before the view
 * is created, since onCreateView loads page 1 at once.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.amap.api.location.AMapLocation;
import com.symera.yunyou.R;
import com.symera.yunyou.amap.LocationEvent;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.ProductListReq;
import com.symera.yunyou.bean.ProductListRes;
import com.symera.yunyou.bean.ProductVO;
import com.symera.yunyou.util.VolleyManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private ProductListReq request;
    private RecyclerView recyclerView;

    ProductListAdapter listAdapter;
    /**
     * Written by the scroll listener and compared with the item count to detect that the last row
     * is visible.
     */
    int lastVisiblePosition;
    /**
     * Both counters are set only by a successful response and start at 0, so load-more is refused
     * until page 1 has answered.
     */
    int totalPage;
    int currentPage;
    BGARefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    List<ProductVO> products = new ArrayList<>();
    AMapLocation location;

    /**
     * Null means no discount, and the adapter then shows plain prices.
     */
    BigDecimal discount = null;

    /**
     * Sets page and size on the shared request before queuing. The response listener keeps the
     * page it asked for, so an answer for page 1 replaces the list instead of appending.
     */
    final void loadPage(int page) {
        request.setPage(page);
        request.setSize(20);
        VolleyManager.getInstence().creatRequestQueue(getActivity()).add(new ApiRequest<ProductListRes>(getActivity(), "product.l",
                request, ProductListRes.class,
                new ProductListResponseListener(this, page),
                new ProductListErrorListener(this)
        ));
    }

    public ProductListReq getRequest() {
        return request;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false when the last known page is loaded, for example currentPage 3 of totalPage
        // 3, or before any page has arrived (0 of 0).
        if (currentPage >= totalPage) {
            return false;
        }
        loadPage(currentPage + 1);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Empties the list and the view before the request, so old rows vanish while page 1 loads.
        products.clear();
        listAdapter.notifyDataSetChanged();
        loadPage(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Cleared because the fragment instance and its list can outlive its view, and the view is
        // rebuilt here.
        products.clear();
        View view = inflater.inflate(R.layout.fragment_product_list,null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        listAdapter = new ProductListAdapter(this);
        layoutManager = new LinearLayoutManager(this.getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(listAdapter);

        refreshLayout = (BGARefreshLayout) view.findViewById(R.id.refresh);
        refreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getContext(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        recyclerView.setOnScrollListener(new ProductListScrollListener(this));
        // Guarded because onCreateView can run again on an instance that is still registered; it
        // stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadPage(1);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus handler found by method name. It stops the shared location client on every result,
     * keeps the location only when the state is "00", and rebinds rows so distances appear.
     */
    public void onEvent(LocationEvent locationEvent) {
        YYApplication.getInstance().locationClient.stopLocation();
        if ("00".equals(locationEvent.getState())) {
            this.location = locationEvent.getResult();
            listAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read only at bind time, so a new rate shows once rows are bound again.
     */
    public void setDiscount(BigDecimal rate){
        this.discount = rate;
    }

    public void setRequest(ProductListReq request) {
        this.request = request;
    }
}
