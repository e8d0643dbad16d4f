/*
 * Fills ProductDetailActivity from the product detail reply. On reCode "00" the product and
 * discount rate are stored before the views are built, the bottom clicks bound and the packages
 * appended to the adapter; any other code shows a toast and finishes the activity.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.ProductRes;

import java.math.BigDecimal;

class ProductDetailResponseListener implements Response.Listener<ProductRes> {
    final ProductDetailActivity activity;

    ProductDetailResponseListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ProductRes response) {
        // A reply reaching a closing activity is dropped before it touches dialogs or views.
        if (activity.isFinishing()) {
            return;
        }
        activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            activity.product = response.getProduct();
            if (activity.product.getIsSale() == null || !activity.product.getIsSale()) {
            } else{
                // Only products with isSale true get a rate: a null or zero discount falls back to
                // defaultDiscount, e.g. discount 0 with defaultDiscount 0.9 gives 0.9; compareTo
                // also treats 0.00 as zero.
                if (activity.product.getDiscount() == null || activity.product.getDiscount().compareTo(new BigDecimal(0)) == 0) {
                    activity.discountRate = activity.product.getDefaultDiscount();
                } else {
                    activity.discountRate = activity.product.getDiscount();
                }
            }
            activity.initViews();
            activity.bindBottomClicks();
            if (response.getPackages() != null) {
                // Packages are appended, not replaced, so a second reply adds to the existing
                // list.
                activity.packageList.addAll(response.getPackages());
                activity.packageAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(activity, "获取详情失败", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
