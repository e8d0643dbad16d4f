/*
 * Holds the views of one product row so that ProductListAdapter2 can reuse them through the row's
 * tag without looking them up again.
 */
package com.symera.yunyou.activity;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class ProductViewHolder2 {

    ImageView thumbImage;
    TextView nameText;
    TextView subtitleText;
    TextView priceText;
    TextView commentNumText;
    TextView orderNumText;
    TextView badgeText;
    RatingBar ratingBar;

    final ProductListFragment2 fragment;

    ProductViewHolder2(ProductListFragment2 productListFragment2) {
        this.fragment = productListFragment2;
    }
}
