/*
 * Handles the buy button of one package row. It first closes the detail page's popup, then
 * branches: a logged-out user gets the login dialog, and a package that needs a date goes to the
 * month calendar. Any other package goes to order filling or to the sold-out dialog, depending on
 * its latest time.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.bean.ProductPackage;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.DateUtil;

import java.math.BigDecimal;

class BuyClickListener implements View.OnClickListener{
    final PackageListAdapter adapter;
    final ProductPackage productPackage;
    final BigDecimal price;
    BuyClickListener(PackageListAdapter adapter,ProductPackage productPackage, BigDecimal price){
        this.adapter = adapter;
        this.productPackage = productPackage;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        adapter.productDetailActivity.popupWindow.dismiss();
        if (!CommonUtil.isLogin()){
            adapter.productDetailActivity.showLoginDialog();
        } else {
            // Timed packages go to the calendar with the detail page's discount rate as a double,
            // or 0 when no rate is set.
            if (productPackage.getNeedTime()) {
                //跳入日历
                //产品是否需要选时间
                MonthViewActivity.startActivity(adapter.productDetailActivity.context, productPackage,adapter.productDetailActivity.discountRate == null ? 0 : adapter.productDetailActivity.discountRate.doubleValue());
            } else {
                // A null or empty latest time means no deadline. Otherwise only a positive
                // DateUtil.compareTime result lets the order go ahead, using the price fixed when
                // the row was bound.
                if (productPackage.getLatestTime() == null || productPackage.getLatestTime().equals("") || DateUtil.compareTime(productPackage.getLatestTime()) > 0) {
                    adapter.goToFillInOrder(productPackage, price);
                } else {
                    adapter.productDetailActivity.showSoldOutDialog();
                }
            }
        }
    }
}
