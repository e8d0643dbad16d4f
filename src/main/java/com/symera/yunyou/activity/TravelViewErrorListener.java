/*
 * Volley error callback for TravelViewActivity's category request. It shows the empty view with a
 * tap-to-retry message.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 分类信息获取失败
 */
class TravelViewErrorListener implements Response.ErrorListener {
    TravelViewActivity activity;

    TravelViewErrorListener(TravelViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressHelper.showEmptyView("网络请求失败，点击重试"); //显示空页与提示
    }
}
