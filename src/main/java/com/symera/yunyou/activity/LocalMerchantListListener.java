package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.SellerListRes;

/**
 * Handles one merchant list page. A pageType of 1 clears the list first; other values append.
 */
class LocalMerchantListListener implements
        Response.Listener<SellerListRes> {
    final LocalMerchantActivity activity;
    final int pageType;

    LocalMerchantListListener(LocalMerchantActivity paramLocalMerchantActivity, int paramInt) {
        this.activity = paramLocalMerchantActivity;
        this.pageType = paramInt;
    }

    @Override
    public void onResponse(SellerListRes paramSellerListRes) {
        // Both pull indicators are ended because refresh or load-more may have sent this request.
        this.activity.refreshLayout.endLoadingMore();
        this.activity.refreshLayout.endRefreshing();
        this.activity.progressBar.setVisibility(View.GONE);
        if ("00".equals(paramSellerListRes.getReCode())) {
            if (this.pageType == 1)
                this.activity.sellers.clear();
            this.activity.sellers.addAll(paramSellerListRes.getSellers());
            this.activity.currentPage = paramSellerListRes.getCurrentPage();
            this.activity.totalPage = paramSellerListRes.getTotalPage();
            this.activity.adapter.notifyDataSetChanged();
            // Location updates start only after a successful list load.
            YYApplication.getInstance().locationClient.startLocation();
        } else {
            Toast.makeText(this.activity.context, "请求失败,下拉或上拉重试",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
