/*
 * Handles a branch-list reply for BranchListFragment. With result code "00" the returned branches
 * are appended to the fragment's list and the adapter is refreshed; other codes are ignored.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.DiscountBranchRes;

class DiscountBranchListener implements Response.Listener<DiscountBranchRes> {

	final BranchListFragment fragment;
	
	
	DiscountBranchListener(BranchListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResponse(DiscountBranchRes response) {
		if ("00".equals(response.getReCode())){
			fragment.branches.addAll(response.getBranchList());
			fragment.branchAdapter.notifyDataSetChanged();
		}
		
	}

}
