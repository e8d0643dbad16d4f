/*
 * Builds SpecialCarActivity's category tabs from the server reply. It hides the progress views,
 * then on "00" puts a leading tab labelled 全部 ahead of the returned categories. Any other code
 * shows a tap-to-retry empty view.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.IndexCatsRes;
import com.symera.yunyou.db.CategoryVO;

import java.util.ArrayList;
import java.util.List;

class SpecialCarCategoryResponseListener implements Response.Listener<IndexCatsRes> {
    final SpecialCarActivity activity;

    SpecialCarCategoryResponseListener(SpecialCarActivity specialCarActivity) {
        this.activity = specialCarActivity;
    }

    @Override
    public void onResponse(IndexCatsRes res) {
        activity.progressHelper.hidenAll();
        if ("00".equals(res.getReCode())) {
            List<CategoryVO> cats = new ArrayList<>();
            CategoryVO vo = new CategoryVO();
            // The leading entry's id and parent id are both set to activity.indexCatsCount.
            vo.setId(activity.indexCatsCount);
            vo.setParentId(activity.indexCatsCount);
            vo.setName("全部");
            cats.add(vo);
            cats.addAll(res.getCats());
            activity.setupTabs(cats);
        }else {
            activity.progressHelper.showEmptyView("请求失败,点击重试");
        }
    }
}
