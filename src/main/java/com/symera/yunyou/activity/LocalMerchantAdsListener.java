/*
 * Success handler for the local-merchant ad request. On reply code 00 it saves every returned ad
 * through LitePal and then fills the activity's banner with the same list. Other codes are ignored
 * silently.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.util.AdsBannerUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

class LocalMerchantAdsListener implements Response.Listener<ADSRes> {
    final LocalMerchantActivity activity;

    LocalMerchantAdsListener(LocalMerchantActivity activity) {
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
