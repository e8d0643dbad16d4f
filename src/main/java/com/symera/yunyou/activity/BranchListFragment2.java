/*
 * Fragment that shows a seller's branches: onCreateView sets up the list and adapter and sends a
 * "seller.bl" request, whose listeners append results to the shared branches list and refresh the
 * adapter. setSellerId must be called before the view is created, since the request reads sellerId
 * then; it is 0 otherwise.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.bean.Branch;
import com.symera.yunyou.bean.DiscountBranchReq;
import com.symera.yunyou.bean.DiscountBranchRes;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.widgets.NestedListView;

import java.util.ArrayList;
import java.util.List;

public class BranchListFragment2 extends Fragment {

    /**
     * Shared with BranchAdapter and the response listener, which appends to it in place.
     */
    List<Branch> branches = new ArrayList<>();
    BranchAdapter adapter;
    private NestedListView listView;
    private int sellerId;

    /**
     * 加载分店数据
     */
    private void loadBranches() {
        DiscountBranchReq discountBranchReq = new DiscountBranchReq(getSellerId());
        ApiRequest<DiscountBranchRes> request = new ApiRequest(getActivity(), "seller.bl", discountBranchReq, DiscountBranchRes.class, new BranchListResponseListener(this), new BranchListErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(getActivity()).add(request);
    }

    public int getSellerId() {
        return sellerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared because the response only appends; a recreated view would otherwise show each
        // branch twice.
        branches.clear();
        View view = inflater.inflate(R.layout.fragment_branch_list, container, false);
        listView = (NestedListView) view.findViewById(R.id.list);
        adapter = new BranchAdapter(this, getContext(), R.layout.adapter_branch_item, branches);
        listView.setAdapter(adapter);

        loadBranches();
        return view;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }
}
