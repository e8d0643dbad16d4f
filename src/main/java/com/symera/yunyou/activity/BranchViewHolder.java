/*
 * Holds the view references of one item_discount_branch row, looked up once here so
 * BranchListAdapter can rebind them without searching the layout again.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symera.yunyou.R;

class BranchViewHolder extends RecyclerView.ViewHolder {
	
	final BranchListAdapter outerAdapter;
	/**
	 * Package-private so BranchListAdapter.onBindViewHolder can set these views directly.
	 */
	ImageView logoView;
	TextView sellerNameText;
	TextView commentNumText;
	TextView unusedText;
	RatingBar ratingBar;

	public BranchViewHolder(BranchListAdapter outerAdapter,View itemView) {
		super(itemView);
		this.outerAdapter = outerAdapter;
		logoView = (ImageView) itemView.findViewById(R.id.img_logo);
		sellerNameText= (TextView) itemView.findViewById(R.id.text_seller_name);
		commentNumText = (TextView) itemView.findViewById(R.id.text_comment_num);
		unusedText = (TextView) itemView.findViewById(R.id.text_distance);
		ratingBar = (RatingBar) itemView.findViewById(R.id.ratingbar);
	}

}
