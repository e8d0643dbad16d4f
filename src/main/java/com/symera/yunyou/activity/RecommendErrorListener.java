/*
 * On a failed recommendation request, this shows cached recommendations if the list is still
 * empty, hides the error hint and stops the refresh animation.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.android.volley.VolleyError;
import com.symera.yunyou.R;

class RecommendErrorListener implements com.android.volley.Response.ErrorListener {
    final HomeFragment owner;

    RecommendErrorListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        //加载本地推荐数据
        owner.loadLocalRecommended();
        owner.findViewById(R.id.home_recommend_error_hint).setVisibility(View.GONE);
        owner.refreshLayout.endRefreshing();
    }
}
