/*
 * Failure handler for the merchant-list request. It hides the progress bar and ends both the
 * load-more and refresh indicators, then toasts a hint to pull down or up to retry. Sellers and
 * paging stay unchanged.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LocalMerchantListErrorListener implements
        Response.ErrorListener {
    final LocalMerchantActivity activity;

    LocalMerchantListErrorListener(LocalMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.refreshLayout.endLoadingMore();
        this.activity.refreshLayout.endRefreshing();
        Toast.makeText(this.activity.context, "网络请求失败,下拉或上拉重试",
                Toast.LENGTH_SHORT).show();
    }
}
