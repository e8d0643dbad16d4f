/*
 * Click handler for a branch row in BranchListFragment. It opens WinBarDetailActivity with the
 * branch's seller id under the "seller_id" extra, started through the fragment.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.Branch;

class BranchClickListener implements View.OnClickListener {
	
	final BranchListAdapter adapter;
	
	final Branch branch;
	
	
	BranchClickListener(BranchListAdapter adapter,Branch branch) {
		this.adapter = adapter;
		this.branch = branch;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.getActivity(),WinBarDetailActivity.class);
		intent.putExtra("seller_id", branch.getSellerId());
		adapter.fragment.startActivity(intent);
	}

}
