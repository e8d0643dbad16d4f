/*
 * Handles the ad list returned for one page id. Only reCode "00" has any effect: the cached AdVO
 * rows for that page are replaced with the new list, and the list is shown in the home fragment's
 * banner.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.util.AdsBannerUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

class AdsResponseListener implements com.android.volley.Response.Listener<ADSRes> {
    final HomeFragment owner;
    final int pageid;

    AdsResponseListener(HomeFragment homeFragment, int pageIdTemp) {
        this.owner = homeFragment;
        this.pageid = pageIdTemp;
    }

    @Override
    public void onResponse(ADSRes adsRes) {
        if ("00".equals(adsRes.getReCode())) {
            List<AdVO> ads = adsRes.getAds();
            // The page's old rows are deleted before saving, so HomeFragment.loadAdsBanner finds
            // only the latest set for page 2.
            DataSupport.deleteAll(AdVO.class, "pageid=?",pageid+"");
            DataSupport.saveAll(ads);
            AdsBannerUtil.setAdsBanner(owner.adsBanner, ads);
        }
    }
}
