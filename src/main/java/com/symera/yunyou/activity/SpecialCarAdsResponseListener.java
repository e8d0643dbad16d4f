/*
 * Receives the ads for SpecialCarActivity. On "00" it saves the ads with LitePal and then shows
 * them in the activity's banner. Any other code does nothing.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.util.AdsBannerUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 接收广告模块的回调
 */
class SpecialCarAdsResponseListener implements Response.Listener<ADSRes> {
    final SpecialCarActivity activity;

    SpecialCarAdsResponseListener(SpecialCarActivity specialCarActivity) {
        this.activity = specialCarActivity;
    }

    @Override
    public void onResponse(ADSRes response) {
        if ("00".equals(response.getReCode())) {
            List ads = response.getAds();
            // The ads are saved before the banner is set up, so they are stored even if the banner
            // step fails.
            DataSupport.saveAll(ads);
            AdsBannerUtil.setAdsBanner(activity.adsBanner, ads);
        }
    }
}
