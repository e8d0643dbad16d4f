/*
 * Click handler that delegates straight to ProductDetailActivity.showPackagePopup, whatever view
 * was clicked.
 */
package com.symera.yunyou.activity;

import android.view.View;

class ProductActionClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductActionClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPackagePopup();
    }
}
