/*
 * Success handler for the LocalSpec ad request. On reply code 00 it stores every returned ad with
 * LitePal and then shows them in the activity's banner. Other codes do nothing.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.util.AdsBannerUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

class LocalSpecAdsListener implements Response.Listener<ADSRes> {
    final LocalSpecActivity activity;

    LocalSpecAdsListener(LocalSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ADSRes response) {
        if ("00".equals(response.getReCode())) {
            List ads = response.getAds();
            DataSupport.saveAll(ads);
            AdsBannerUtil.setAdsBanner(this.activity.adsBanner,
                    ads);
        }
    }
}
