/*
 * Holds a seller row's child views, looked up once by id when the holder is created.
 * SellerAdapter's onBindViewHolder can then fill them without searching the view tree again.
 */
package com.symera.yunyou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symera.yunyou.R;

public class SellerViewHolder extends RecyclerView.ViewHolder {
  TextView nameView;
  TextView priceView;
  ImageView logoView;
  TextView distanceView;
  RatingBar ratingBar;
  TextView commentCountView;
  /**
   * Hides RecyclerView.ViewHolder's own itemView with a package field, which the constructor sets
   * to the same view.
   */
  View itemView;

  public SellerViewHolder(View v) {
    super(v);
    nameView = (TextView) v.findViewById(R.id.tv_name);
    priceView = (TextView) v.findViewById(R.id.tv_price);
    logoView = (ImageView) v.findViewById(R.id.logo);
    distanceView = (TextView) v.findViewById(R.id.tv_distance);
    ratingBar = (RatingBar) v.findViewById(R.id.star);
    commentCountView = (TextView) v.findViewById(R.id.tv_comment_num);
    itemView = v;
  }
}
