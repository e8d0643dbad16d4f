/*
 * Applies one page of the seller list reply to WineBarListFragment. It always ends refreshing
 * first. On code "00" it merges the sellers, stores the paging counters, redraws the grid and
 * shows the host's fab; any other code shows a fixed toast.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.SellerListRes;
import com.symera.yunyou.util.LocationHelper;

class SellerListSuccessListener implements Response.Listener<SellerListRes> {
    final WineBarListFragment fragment;
    /**
     * The page this request asked for: page 1 replaces the list, and later pages are appended.
     */
    final int page;

    SellerListSuccessListener(WineBarListFragment wineBarListFragment, int pageNo) {
        this.fragment = wineBarListFragment;
        this.page = pageNo;
    }

    @Override
    public void onResponse(SellerListRes response) {
        fragment.stopRefreshing();
        if ("00".equals(response.getReCode())) {
            if (page == 1) {
                fragment.sellers.clear();
            }
            fragment.sellers.addAll(response.getSellers());
            // These counters tell onBGARefreshLayoutBeginLoadingMore when to stop.
            fragment.currentPage = response.getCurrentPage();
            fragment.totalPage = response.getTotalPage();
            fragment.adapter.notifyDataSetChanged();
            // In default order the adapter computes distances from a LocationEvent, so a location
            // fix is started after each successful page.
            if (fragment.sortMode == 1) {
                LocationHelper.startLocation();//启动定位
            }
            ((WineBarActivity) fragment.getActivity()).showFabLayout();//显示fab按钮
        } else {
            Toast.makeText(fragment.getContext(), "\u8bf7\u6c42\u5931\u8d25,\u4e0b\u62c9,\u4e0a\u62c9\u91cd\u65b0\u52a0\u8f7d", Toast.LENGTH_SHORT).show();
        }
    }
}
