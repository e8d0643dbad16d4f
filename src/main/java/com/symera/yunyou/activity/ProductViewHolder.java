/*
 * Holds the views of one product row, looked up by id once when the holder is created.
 * ProductListAdapter's bind step then only sets text, visibility, rating and image on them.
 */
package com.symera.yunyou.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.symera.yunyou.R;

class ProductViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private, so ProductListAdapter sets these views directly without getters.
     */
    ImageView image;
    TextView nameText;
    TextView priceText;
    TextView commentCountText;
    RatingBar ratingBar;
    TextView originalPriceText;
    TextView distanceText;
    /**
     * Owning adapter, passed in by onCreateViewHolder.
     */
    final ProductListAdapter adapter;

    public ProductViewHolder(ProductListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        image = (ImageView) itemView.findViewById(R.id.product_image);
        nameText = (TextView) itemView.findViewById(R.id.product_name);
        commentCountText = (TextView) itemView.findViewById(R.id.commnets_count);
        distanceText = (TextView) itemView.findViewById(R.id.text_distance);
        ratingBar = (RatingBar) itemView.findViewById(R.id.product_score);
        priceText = (TextView) itemView.findViewById(R.id.product_price);
        originalPriceText = (TextView) itemView.findViewById(R.id.product_original_price);
    }

}
