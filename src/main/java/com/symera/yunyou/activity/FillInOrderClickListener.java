/*
 * Handles the fill-in-order button on ProductDetailActivity: a logged-out user gets the login
 * dialog; otherwise the product's latest booking time decides between opening FillInOrderActivity
 * with the product's order settings and showing the sold-out dialog.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.DateUtil;

class FillInOrderClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    FillInOrderClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtil.isLogin()) {

            activity.showLoginDialog();

        } else {
            // 判断是否不能预定
            if (activity.product.getLatestTime() == null || activity.product.getLatestTime().equals("")
                    || DateUtil.compareTime(activity.product.getLatestTime()) > 0) {
                // This branch runs when latestTime is null, empty, or DateUtil.compareTime returns
                // a positive value for it; any other result goes to showSoldOutDialog.
                String firstImg = "";

                // The first image's thumbnail path is passed on; with a null or empty image list
                // an empty string is sent instead.
                if (activity.product.getImgList() != null && activity.product.getImgList().size() > 0) {
                    firstImg = activity.product.getImgList().get(0).getThumbImgPath();
                }


                // A null needConfigTripTime is sent as false and a null intervalTime as 0;
                // finalPrice and getChildPrice() are turned into strings, so both must be non-null
                // here.
                FillInOrderActivity.startActivity(activity.context,
                        activity.productId, activity.product.getName(),
                        activity.product.getNeedLinkman(),
                        activity.product.getIsPost(), activity.product.getPost(),
                        activity.finalPrice.toString(), "",
                        firstImg, activity.product.getNeedTraveller(),
                        activity.product.getIsChild(), activity.getChildPrice()
                                .toString(), activity.product.getNeedTourTime(), activity.product.getNeedRiding(),
                        (activity.product.getNeedConfigTripTime() == null ? false : activity.product.getNeedConfigTripTime()), (activity.product.getIntervalTime() == null ? 0 : activity.product.getIntervalTime()), activity.product.getPackageName(), activity.product.getRemark(),activity.product.getIsReserved(),activity.product.getReservationPrice(),activity.product.getReservationUserTypes());
            } else {
                activity.showSoldOutDialog();

            }
        }
    }
}
