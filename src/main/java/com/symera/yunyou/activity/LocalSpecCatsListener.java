/*
 * Success handler for the category request. The loading view is hidden first in every case. On
 * reply code 00 the categories are appended and the adapter is notified; otherwise the empty view
 * returns with a retry prompt.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.IndexCatsRes;

class LocalSpecCatsListener implements Response.Listener<IndexCatsRes> {
    final LocalSpecActivity activity;

    LocalSpecCatsListener(LocalSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(IndexCatsRes response) {
        this.activity.loadingView.hidenAll();
        String str = response.getReCode();
        if ("00".equals(str)) {
            this.activity.categories
                    .addAll(response.getCats());
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        this.activity.loadingView.showEmptyView("请求失败,点击重试");
    }
}
