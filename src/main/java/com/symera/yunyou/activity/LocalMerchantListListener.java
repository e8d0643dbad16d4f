/*
 * Success handler for one page of the local-merchant list. On reply code 00, pageType 1 clears
 * sellers so the page replaces the list, and any other value appends. The page counters are then
 * updated, the adapter is notified, and the application's location client is started. Any other
 * code toasts a retry hint and leaves the list as it was.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.SellerListRes;

class LocalMerchantListListener implements
        Response.Listener<SellerListRes> {
    final LocalMerchantActivity activity;
    final int pageType;

    LocalMerchantListListener(LocalMerchantActivity activity, int pageType) {
        this.activity = activity;
        this.pageType = pageType;
    }

    @Override
    public void onResponse(SellerListRes response) {
        // Both pull indicators are ended because refresh or load-more may have sent this request.
        this.activity.refreshLayout.endLoadingMore();
        this.activity.refreshLayout.endRefreshing();
        this.activity.progressBar.setVisibility(View.GONE);
        if ("00".equals(response.getReCode())) {
            if (this.pageType == 1)
                this.activity.sellers.clear();
            this.activity.sellers.addAll(response.getSellers());
            this.activity.currentPage = response.getCurrentPage();
            this.activity.totalPage = response.getTotalPage();
            // The adapter is notified once, after both the list and the page counters have
            // changed.
            this.activity.adapter.notifyDataSetChanged();
            // Location is started on every successful page, load-more pages included.
            YYApplication.getInstance().locationClient.startLocation();
        } else {
            Toast.makeText(this.activity.context, "请求失败,下拉或上拉重试",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
