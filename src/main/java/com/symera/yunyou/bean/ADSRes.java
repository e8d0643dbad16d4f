/*
 * Reply carrying the ad list; ads stays null, not empty, when the JSON has no ads key.
 */
package com.symera.yunyou.bean;

import com.symera.yunyou.db.AdVO;

import java.util.List;

/**
 * index.ads reply.
 */
public class ADSRes extends BaseResponse {
    private List<AdVO> ads;

    public List<AdVO> getAds() {
        return ads;
    }

    public void setAds(List<AdVO> ads) {
        this.ads = ads;
    }
}
