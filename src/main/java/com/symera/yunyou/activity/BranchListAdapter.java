/*
 * RecyclerView adapter that reads BranchListFragment's branches list directly, so its item count
 * and items follow the fragment's data. Each bound row shows the seller name, the comment count
 * and star rating, and a logo loaded at 120 by 96. Each row also gets a BranchClickListener that
 * opens that seller's detail page.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.Branch;
import com.symera.yunyou.util.CommonUtil;

class BranchListAdapter extends RecyclerView.Adapter<BranchViewHolder> {

	final BranchListFragment fragment;
	
	BranchListAdapter(BranchListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getItemCount() {
		return fragment.branches.size();
	}

	@Override
	public void onBindViewHolder(BranchViewHolder holder, int position) {
		final Branch branch = fragment.branches.get(position);
		holder.sellerNameText.setText(branch.getSellerName());
		holder.commentNumText.setText(branch.getCommentNum() +"人评论");
		// The star level is turned into a string and parsed back to a float, e.g. a level of 4.5
		// gives "4.5" and a rating of 4.5f.
		holder.ratingBar.setRating(Float.valueOf(branch.getStarLevel()+""));
		CommonUtil.PicassoLoadImg(fragment.getContext(), holder.logoView, branch.getLogo(), 120, 96);
		holder.itemView.setOnClickListener(new BranchClickListener(this,branch));
		
	}

	@Override
	public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_discount_branch, parent, false);
		return new BranchViewHolder(this, view);
	}

	
}
