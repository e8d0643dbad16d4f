/*
 * Fragment showing a seller's branches in a RecyclerView wrapped by a pull-to-refresh layout. The
 * seller id must be set through setSellerId before the view is created, because onCreateView sends
 * the "seller.bl" request straight away. Results and failures go to DiscountBranchListener and
 * BranchErrorListener, which both receive this fragment. A scroll listener records the last
 * visible position and posts the list's attach state over EventBus.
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

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.Branch;
import com.symera.yunyou.bean.DiscountBranchReq;
import com.symera.yunyou.bean.DiscountBranchRes;
import com.symera.yunyou.util.VolleyManager;

import java.util.ArrayList;
import java.util.List;

public class BranchListFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Seller whose branches are requested; it stays 0 unless setSellerId is called before
     * onCreateView.
     */
    private int sellerId;
    private BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    BranchListAdapter branchAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Cleared on every onCreateView so a recreated view does not keep branches from an earlier
     * load.
     */
    List<Branch> branches = new ArrayList<>();

    /**
     * Written by BranchScrollListener on each scroll and read when scrolling stops, to tell
     * whether the list bottom is reached.
     */
    int lastVisiblePosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        branches.clear();

        View rootView;

        rootView = inflater.inflate(R.layout.myspace_fragment_view, null);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.listView);
        branchAdapter = new BranchListAdapter(this);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(branchAdapter);

        refreshLayout = (BGARefreshLayout) rootView.findViewById(R.id.branchRefreshLayout);
        refreshLayout.setDelegate(this);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        // The scroll listener reads layoutManager and branchAdapter, so it is attached only after
        // both are set.
        recyclerView.setOnScrollListener(new BranchScrollListener(this));

        requestBranches();

        return rootView;
    }

    private void requestBranches() {
        DiscountBranchReq discountBranchReq = new DiscountBranchReq(getSellerId());
        ApiRequest<DiscountBranchRes> apiRequest = new ApiRequest<>(getActivity(), "seller.bl", discountBranchReq, DiscountBranchRes.class,
                new DiscountBranchListener(this), new BranchErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(getActivity()).add(apiRequest);
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so the layout does not wait for more branches.
        return false;
    }
}
