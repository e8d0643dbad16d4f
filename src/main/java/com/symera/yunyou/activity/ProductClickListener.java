/*
 * Row click handler for the product list: it opens ProductDetailActivity with the tapped product's
 * id as the product_id extra, started from the list fragment.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.ProductVO;

class ProductClickListener implements View.OnClickListener {
    final ProductListAdapter listAdapter;
    final ProductVO product;

    ProductClickListener(ProductListAdapter adapter, ProductVO product) {
        this.listAdapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // Uses the fragment's host activity as context, so the fragment must be attached when the
        // row is tapped.
        Intent intent = new Intent(listAdapter.listFragment.getActivity(), ProductDetailActivity.class);
        intent.putExtra("product_id", product.getId());
        listAdapter.listFragment.startActivity(intent);
    }
}
