/*
 * Processes the seller detail reply for WinBarDetailActivity. On code "00" it stores the seller,
 * derives the discount and only then builds the views and binds the click listeners. Any other
 * code shows the server message and closes the activity.
 */
package com.symera.yunyou.activity;

import android.support.design.widget.Snackbar;

import com.android.volley.Response;
import com.symera.yunyou.bean.SellerDetailRes;

import java.math.BigDecimal;

class SellerDetailListener implements Response.Listener<SellerDetailRes> {
    final WinBarDetailActivity activity;
    SellerDetailListener(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onResponse(SellerDetailRes response) {
        // Skips all UI work when the reply arrives after the activity has started finishing.
        if (activity.isFinishing()) {
            return;
        }
        activity.progressDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            activity.sellerInfo = response.getSeller();
            // discount is set only for sellers flagged with a discount. A non-zero discount wins
            // over defaultDiscount, and the chosen value is scaled by 10, e.g. 0.85 becomes 8.50.
            if (activity.sellerInfo.getHasDiscount() != null && activity.sellerInfo.getHasDiscount()) {
                if (activity.sellerInfo.getDiscount() != null && activity.sellerInfo.getDiscount().doubleValue() != 0.0d) {
                    activity.discount = activity.sellerInfo.getDiscount().multiply(new BigDecimal(10));
                } else {
                    activity.discount = activity.sellerInfo.getDefaultDiscount().multiply(new BigDecimal(10));
                }
            }
            // Runs after sellerInfo is stored, because the listeners bound next read it when
            // clicked.
            activity.initViews();//初始化各个视图组件信息
            activity.bindClickListeners();//绑定各个点击事件
        } else {
            Snackbar.make(activity.topView, response.getReMsg(), Snackbar.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
