/*
 * Opens ProductDetailActivity for one product when its row is clicked. The product id is passed
 * under "product_id", and the start goes through the adapter's fragment.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.bean.ProductVO;

class ProductItemClickListener implements View.OnClickListener {
    final ProductListAdapter2 adapter;
    final ProductVO product;

    ProductItemClickListener(ProductListAdapter2 adapter,ProductVO product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the fragment's host activity, so this runs only while the
        // fragment is attached.
        Intent intent = new Intent(adapter.fragment.getActivity(), ProductDetailActivity.class);
        intent.putExtra("product_id",this.product.getId());
        adapter.fragment.startActivity(intent);
    }
}
