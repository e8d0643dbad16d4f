/*
 * Handles one page of the seller list. It ends loading, then on code "00" replaces the list for
 * page 1 or extends it otherwise, records paging from the response, refreshes the adapter and
 * starts a location request; any other code shows a toast asking the user to pull to reload.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.SellerListRes;

/**
 * 商家列表 Response.Listener
 *
 */
class SellerListResponseListener implements Response.Listener<SellerListRes> {
    final SellerListFragment fragment;
    final int page;

    SellerListResponseListener(final SellerListFragment fragment,int page) {
        this.fragment = fragment;
        this.page=page;
    }

    @Override
    public void onResponse(SellerListRes response) {
        fragment.finishLoading();
        if("00".equals(response.getReCode())){
            // E.g. a pull-to-refresh (page 1) clears the old sellers, while page 2 is added after
            // the 20 from page 1.
            if(page==1){
                fragment.sellers.clear();
            }
            fragment.sellers.addAll(response.getSellers());
            fragment.currentPage = response.getCurrentPage();
            fragment.totalPage = response.getTotalPage();
            fragment.adapter.notifyDataSetChanged();

            // The location result comes back through the fragment's onEvent, which stops location
            // again and passes a successful result to the adapter.
            YYApplication.getInstance().locationClient.startLocation();

        }else{
            Toast.makeText(fragment.getContext(),"请求失败,下拉,上拉重新加载",Toast.LENGTH_SHORT).show();
        }
    }
}
