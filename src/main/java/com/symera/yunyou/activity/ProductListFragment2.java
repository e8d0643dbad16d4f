/*
 * Paged product list for one category, taken from the "id" argument. onCreateView wires a
 * pull-to-refresh layout and an adapter over the products list, then requests page 1. Each request
 * asks for 20 items. ProductListResponseListener2 fills products and sets currentPage and
 * totalPage, and load-more reads those two values to decide whether another page exists. Both the
 * response and error listeners call finishRefresh.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.ProductListReq;
import com.symera.yunyou.bean.ProductListRes;
import com.symera.yunyou.bean.ProductVO;
import com.symera.yunyou.util.VolleyManager;
import com.shizhefei.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分类分页加载的产品列表Fragment
 */
public class ProductListFragment2 extends BaseFragment implements BGARefreshLayoutDelegate {
    private ListView listView;
    private int categoryId;
    private BGARefreshLayout refreshLayout;
    private ProgressBar progressBar;

    /**
     * Shared with the adapter and filled by the response listener; notifyDataSetChanged must
     * follow each change.
     */
    List<ProductVO> products = new ArrayList<>();
    ProductListAdapter2 adapter;
    /**
     * Both counters start at 0 and are set only from server replies.
     */
    int currentPage;
    int totalPage;

    /**
     * 加载list products
     */
    private void loadProducts(int page) {
        ApiRequest request;
        ProductListReq req = new ProductListReq();
        req.setPage(page);
        req.setSize(20);
        req.setCategoryId(categoryId);
        // The requested page goes to the response listener, which uses it to choose between
        // replacing and appending.
        request = new ApiRequest<>(getActivity(), "product.l", req, ProductListRes.class, new ProductListResponseListener2(this, page), new ProductListErrorListener2(this));
        VolleyManager.getInstence().creatRequestQueue(getActivity()).add(request);
    }

    /**
     * On the first reply, whether success or failure, this swaps the progress bar for the list. It
     * then stops both the refresh and the load-more indicators, whichever one is running.
     */
    void finishRefresh(){
        if (refreshLayout.getVisibility()==View.GONE){
            refreshLayout.setVisibility(View.VISIBLE);
        }
        if (progressBar.getVisibility()==View.VISIBLE){
            progressBar.setVisibility(View.GONE);
        }
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.default_loading_list);
        // Clears items that may remain from an earlier view of this fragment, because the list
        // field outlives the view.
        products.clear();
        categoryId = this.getArguments().getInt("id");
        refreshLayout = (BGARefreshLayout) findViewById(R.id.loading_refresh);
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this.getContext(),true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        listView = (ListView) findViewById(R.id.loading_listview);

        adapter = new ProductListAdapter2(this, this.getActivity(), products);
        listView.setAdapter(adapter);
        progressBar = (ProgressBar) findViewById(R.id.loading_empty_layout);
        loadProducts(1);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadProducts(1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false when there is no next page, which tells the layout not to load more. For
        // example, with currentPage 3 and totalPage 3 nothing is loaded; with 2 and 3, page 3 is
        // requested. Before the first reply both values are 0, so load-more does nothing.
        if(currentPage >= totalPage){
            return false;
        }
        loadProducts(currentPage + 1);
        return true;
    }
}
