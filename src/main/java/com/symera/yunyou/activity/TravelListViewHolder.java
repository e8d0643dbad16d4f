/*
 * View holder for seller rows in TravelListAdapter. It looks up the logo, name, comment count,
 * distance, rating bar and price views once, when the holder is created, so binding only sets
 * their contents. The ids must exist in the inflated row layout; findViewById returns null
 * otherwise, and binding would then throw NullPointerException.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symera.yunyou.R;

class TravelListViewHolder extends RecyclerView.ViewHolder {
    TravelListAdapter adapter;
    TextView nameView;
    TextView commentCountView;
    TextView distanceView;
    TextView priceView;
    RatingBar ratingBar;
    ImageView logoView;

    public TravelListViewHolder(TravelListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        logoView = (ImageView) itemView.findViewById(R.id.item_seller_logo);
        nameView = (TextView) itemView.findViewById(R.id.item_seller_name);
        commentCountView = (TextView) itemView.findViewById(R.id.item_comment_count);
        distanceView = (TextView) itemView.findViewById(R.id.item_seller_distance);
        ratingBar = (RatingBar) itemView.findViewById(R.id.item_seller_star_rating_bar);
        priceView = (TextView) itemView.findViewById(R.id.item_seller_price);
    }
}
