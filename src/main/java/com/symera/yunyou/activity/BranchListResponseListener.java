/*
 * Volley success callback for the branch list: on reCode "00" appends the returned branches to the
 * fragment's list and refreshes its adapter; any other code is ignored silently.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.DiscountBranchRes;

class BranchListResponseListener implements Response.Listener<DiscountBranchRes> {
    final BranchListFragment2 fragment;
    BranchListResponseListener(BranchListFragment2 fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onResponse(DiscountBranchRes response) {
        if("00".equals(response.getReCode()))
        {
            fragment.branches.addAll(response.getBranchList());
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
