/*
 * Handles a page of sellers for TravelListActivity. Both loading animations and the progress bar
 * are stopped before the result is checked, so they end whether or not the call succeeded. On
 * reCode "00" the page is appended, paging state is recorded, the adapter is refreshed and the
 * application's location client is started. Any other code shows a retry toast.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.SellerListRes;

class TravelListSuccessListener implements Response.Listener<SellerListRes> {
    TravelListActivity activity;

    TravelListSuccessListener(TravelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(SellerListRes response) {
        activity.refreshLayout.endLoadingMore(); //结束刷新动画
        activity.refreshLayout.endRefreshing();
        activity.progressBar.setVisibility(View.GONE); //隐藏加载动画
        if ("00".equals(response.getReCode())) { //返回正确数据
            // New sellers are added after those already loaded, so a second page follows the first
            // in the list.
            activity.sellers.addAll(response.getSellers());
            // currentPage and totalPages come from the server and are kept on the activity for
            // later paging.
            activity.currentPage = response.getCurrentPage();
            activity.totalPages = response.getTotalPage();
            // A full notify is needed because the adapter reads activity.sellers directly and has
            // no record of which rows changed.
            activity.sellerAdapter.notifyDataSetChanged();
            YYApplication.getInstance().locationClient.startLocation();
        } else { //服务器错误
            Toast.makeText(activity.context, "请求失败,下拉或上拉重试", Toast.LENGTH_SHORT).show();
        }
    }
}
