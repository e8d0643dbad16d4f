/*
 * Opens the detail screen for the comment a row was bound to. CommentAdapter creates one instance
 * per bind, so the comment is fixed at bind time.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.CommentVO;

class CommentItemClickListener implements View.OnClickListener {

    final CommentAdapter adapter;
    final CommentVO comment;

    CommentItemClickListener(CommentAdapter adapter, CommentVO comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Type 0 opens ProductDetailActivity with "product_id", and type 1 opens
        // WinBarDetailActivity with "seller_id". Any other type does nothing.
        if (comment.getType() == 0) {
            Intent intent = new Intent(adapter.fragment.context, ProductDetailActivity.class);
            intent.putExtra("product_id", comment.getProductId());
            adapter.fragment.startActivity(intent);
        } else if (comment.getType() == 1) {
            Intent intent = new Intent(adapter.fragment.context, WinBarDetailActivity.class);
            intent.putExtra("seller_id", comment.getSellerId());
            adapter.fragment.context.startActivity(intent);
        }
    }
}
