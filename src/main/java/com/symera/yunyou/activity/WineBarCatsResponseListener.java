/*
 * Builds the category list for WineBarActivity from a server reply, putting a synthetic "all"
 * entry ahead of the returned categories, or shows a retry view when the result code is not "00".
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.IndexCatsRes;
import com.symera.yunyou.db.CategoryVO;

import java.util.ArrayList;
import java.util.List;

class WineBarCatsResponseListener implements Listener<IndexCatsRes> {
    final WineBarActivity activity;

    WineBarCatsResponseListener(WineBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(IndexCatsRes response) {
        if ("00".equals(response.getReCode())) {
            activity.progressHelper.hidenAll();
            List<CategoryVO> cats = new ArrayList<CategoryVO>();
            // The "全部" entry uses the activity's own categoryId as both id and parentId; with
            // categoryId 5 the list becomes the entry (5, 5, "全部") followed by the server's
            // categories.
            CategoryVO all = new CategoryVO();
            all.setId(activity.categoryId);
            all.setParentId(activity.categoryId);
            all.setName("全部");
            cats.add(all);
            cats.addAll(response.getCats());
            activity.showCategories(cats);
        } else {
            activity.progressHelper.showEmptyView("请求失败,点击重试");
        }
    }
}
