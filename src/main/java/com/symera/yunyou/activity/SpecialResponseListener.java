package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.R;
import com.symera.yunyou.bean.Goods;
import com.symera.yunyou.bean.SpecialRes;
import com.symera.yunyou.db.SpecialVO;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Handles the special offers response for HomeFragment. A "00" reply with a non-empty list is
 * shown with showSpecials and then replaces the cached specials and their goods. Any other reply
 * falls back to loadLocalSpecials, which only fills an empty row.
 */
class SpecialResponseListener implements com.android.volley.Response.Listener<SpecialRes> {
    final HomeFragment owner;

    SpecialResponseListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onResponse(SpecialRes specialRes) {
        // Ends the refresh first, so every branch stops the animation.
        owner.refreshLayout.endRefreshing();
        if ("00".equals(specialRes.getReCode())) {
            if (specialRes.getSpecials() != null && specialRes.getSpecials().size() > 0) {
                owner.findViewById(R.id.special_error_hint).setVisibility(View.GONE);
                List<SpecialVO> specials = specialRes.getSpecials();
                owner.showSpecials(specials);
                //本地备存特惠数据
                DataSupport.deleteAll(Goods.class,"specialvo_id is not null");
                DataSupport.deleteAll(SpecialVO.class);
                List<Goods> goodsList = new ArrayList<Goods>();
                for (SpecialVO vo : specials) {
                    goodsList.add(vo.getGoods());
                }
                // Goods are saved before the specials that refer to them.
                DataSupport.saveAll(goodsList);
                DataSupport.saveAll(specials);
            } else {
                //显示备份特惠数据
                owner.loadLocalSpecials();
            }
        } else {
            //显示备份特惠数据
            owner.loadLocalSpecials();
        }
    }
}
