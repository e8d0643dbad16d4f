/*
 * Applies a successful recommend page to RecommendsActivity: with code "00" it stores the page
 * counters, appends the returned items and refreshes the adapter, and any other code changes
 * nothing.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.RecommendRes;

class RecommendsResponseListener implements Response.Listener<RecommendRes> {

    final RecommendsActivity activity;
    RecommendsResponseListener(RecommendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(RecommendRes response) {
        // Other codes are ignored.
        if("00".equals(response.getReCode())){
            activity.currentPage = response.getCurrentPage();
            activity.totalPages = response.getTotalPage();
            // Items are always appended, so the activity's list grows with each page and is never
            // cleared here.
            activity.recommendList.addAll(response.getRecommends());
            activity.recommendAdapter.notifyDataSetChanged();
        }
    }
}
