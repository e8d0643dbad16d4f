/*
 * Opens CommentActivity for the loaded product with the same extras as CommentButtonClickListener:
 * its id under "product_id" and its star level, as text, under "star_level".
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

class ProductCommentClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductCommentClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, CommentActivity.class);
        intent.putExtra("product_id", activity.product.getId());
        // A null star level makes toString() throw here.
        intent.putExtra("star_level", activity.product.getStarLevel().toString());
        activity.startActivity(intent);

    }
}
