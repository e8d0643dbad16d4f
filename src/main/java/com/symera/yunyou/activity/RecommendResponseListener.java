package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.Goods;
import com.symera.yunyou.bean.RecommendRes;
import com.symera.yunyou.db.RecommendVO;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Handles the recommendation response for HomeFragment. A "00" reply with a non-empty list
 * replaces the shown list and then rewrites the local cache. Any other reply falls back to the
 * cache through loadLocalRecommended, which only fills an empty list.
 */
class RecommendResponseListener implements com.android.volley.Response.Listener<RecommendRes> {
    final HomeFragment owner;

    RecommendResponseListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onResponse(RecommendRes recommendRes) {
        // Ends the refresh first, so every branch below stops the animation.
        owner.refreshLayout.endRefreshing();
        if ("00".equals(recommendRes.getReCode())) {
            if (recommendRes.getRecommends() != null && recommendRes.getRecommends().size() > 0) {
                owner.recommendVOs.clear();
                owner.findViewById(R.id.home_recommend_error_hint).setVisibility(View.GONE);
                owner.recommendVOs.addAll(recommendRes.getRecommends());
                owner.recommendAdapter.notifyDataSetChanged();
                // Resizes the nested ListView so all the new rows fit inside the scroll view.
                owner.setListViewHeightBasedOnChildren();
                //本地备存推荐数据
                DataSupport.deleteAll(Goods.class,"recommendvo_id is not null");
                DataSupport.deleteAll(RecommendVO.class);
                List<Goods> goodsList = new ArrayList<Goods>();
                for (RecommendVO vo : owner.recommendVOs) {
                    goodsList.add(vo.getGoods());
                }
                // Goods are saved before the recommendations that refer to them.
                DataSupport.saveAll(goodsList);
                RecommendVO.saveAll(recommendRes.getRecommends());
            } else {
                // An empty list or a non-"00" code keeps what is shown and fills from the cache
                // only if nothing is shown.
                owner.loadLocalRecommended();
            }
        } else {
            owner.loadLocalRecommended();
        }
    }
}
