/*
 * On a successful ad reply, stores the returned ads through LitePal and then fills the activity's
 * banner with the same list; any other result code leaves the banner unchanged.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.ADSRes;
import com.symera.yunyou.util.AdsBannerUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

class WineBarAdsResponseListener implements Listener<ADSRes> {
    final WineBarActivity activity;

    WineBarAdsResponseListener(WineBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ADSRes response) {
        if ("00".equals(response.getReCode())) {
            List ads = response.getAds();
            DataSupport.saveAll(ads);
            AdsBannerUtil.setAdsBanner(activity.adsBanner, ads);
        }
    }
}
