/*
 * Fills a banner with its items and starts it scrolling; the source is set before startScroll, so
 * scrolling begins on the new list.
 */
package com.symera.yunyou.util;

import com.symera.yunyou.adapter.AdsBanner;
import com.symera.yunyou.adapter.SimpleImageBanner;
import com.symera.yunyou.bean.SFile;
import com.symera.yunyou.db.AdVO;

import java.util.ArrayList;
import java.util.List;

public class AdsBannerUtil {

    public static void setAdsBanner(AdsBanner banner, List<AdVO> ads) {
        banner.setSource(ads);
        banner.startScroll();
    }

    public static void setSimpleImageBanner(SimpleImageBanner banner, List<SFile> files) {
        // Only each file's path is passed on, in list order; an empty list gives an empty source.
        List<String> urls = new ArrayList<String>();
        for (SFile file : files) {
            urls.add(file.getPath());
        }
        banner.setSource(urls);
        banner.startScroll();
    }
}
