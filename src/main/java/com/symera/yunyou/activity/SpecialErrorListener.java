package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.symera.yunyou.R;

/**
 * On a failed special offers request, this shows cached specials if the row is still empty, stops
 * the refresh animation and sets the special error hint to GONE.
 */
class SpecialErrorListener implements com.android.volley.Response.ErrorListener {
    final HomeFragment owner;

    SpecialErrorListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        //显示备份特惠数据
        owner.loadLocalSpecials();
        owner.refreshLayout.endRefreshing();
        owner.findViewById(R.id.special_error_hint).setVisibility(View.GONE);
    }
}
