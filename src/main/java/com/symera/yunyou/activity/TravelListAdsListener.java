/*
 * Handles the ad response for TravelListActivity. When reCode is "00", every returned ad is saved
 * to the local LitePal database and then shown in the activity's banner. Any other code is ignored
 * and leaves the banner unchanged.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.util.AdsBannerUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 广告信息获取结果
 */
    class TravelListAdsListener implements Response.Listener<ADSRes> {
        TravelListActivity activity;

        TravelListAdsListener(TravelListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(ADSRes adsRes) {
            if ("00".equals(adsRes.getReCode())) { //返回成功
                List items = adsRes.getAds();
                DataSupport.saveAll(items);
                AdsBannerUtil.setAdsBanner(activity.adsBanner, items);
            }
        }
    }
