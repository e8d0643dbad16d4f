/*
 * Handles the category response for TravelViewActivity. On reCode "00" it hides the progress
 * views, puts a synthetic "全部" entry ahead of the server's categories and builds the tabs from the
 * combined list. Any other code shows the empty view with a tap-to-retry message.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.IndexCatsRes;
import com.symera.yunyou.db.CategoryVO;

/**
 * 分类信息获取成功
 */
class TravelViewCatsListener implements Response.Listener<IndexCatsRes> {
    TravelViewActivity activity;

    TravelViewCatsListener(TravelViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(IndexCatsRes catsRes) {
        if ("00".equals(catsRes.getReCode())) { //有正确的返回值

            activity.progressHelper.hidenAll();

            // The synthetic entry uses the selected category's id as both its id and its parent
            // id.
            CategoryVO fakeSelectAll = new CategoryVO(); //假条目
            fakeSelectAll.setId(activity.selectedCategoryId);
            fakeSelectAll.setParentId(activity.selectedCategoryId);
            fakeSelectAll.setName("全部");
            // It is added before the server categories, so it becomes the first tab.
            activity.categories.add(fakeSelectAll);

            activity.categories.addAll(catsRes.getCats());
            activity.setupTabs(activity.categories);
        } else {
            activity.progressHelper.showEmptyView("请求失败,点击重试");
        }
    }
}
