/*
 * Runs a carousel of AdVO entries on top of BaseBanner. The base class asks it for an indicator
 * view and for one page view per position, and reports page changes through setCurrentIndicator.
 * Each page shows the ad image at full screen width and a fixed height, and opens the ad's target
 * on tap through AdBannerClickListener.
 */
package com.symera.yunyou.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.flyco.pageindicator.indicator.FlycoPageIndicaor;
import com.symera.yunyou.R;
import com.symera.yunyou.db.AdVO;
import com.symera.yunyou.util.DensityUtil;
import com.symera.yunyou.util.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class AdsBanner extends BaseBanner<AdVO, AdsBanner> {

    /**
     * Created in onCreateIndicator; setCurrentIndicator relies on that call having happened first.
     */
    private FlycoPageIndicaor indicator;

    public AdsBanner(Context context) {
        this(context, null);
    }

    public AdsBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdsBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateIndicator() {
        this.indicator = new FlycoPageIndicaor(this.c);
        this.indicator.setPadding(0, 16, 0, 16);
        this.indicator.setIndicatorSelectColor(this.getResources().getColor(R.color.colorPrimary), this.getResources().getColor(R.color.sliding_tab_strip));

        // The indicator is bound to e only when g has two or more entries, so a single ad gets no
        // page tracking.
        if (this.g.size() > 1) {
            indicator.setViewPager(this.e, g.size());
        }

        return indicator;
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(this.c, R.layout.ad_adapter, null);
        ImageView ivBanner = (ImageView) inflate.findViewById(R.id.iv_ad);
        int screenWidth = this.d.widthPixels;
        int width = screenWidth;
        // Converts a fixed 180 dp to pixels for this screen's density, so the banner keeps the
        // same physical height on every device.
        int height = DensityUtil.dip2px(this.c, 180);

        ivBanner.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        if (this.g.size() > 0) {
            AdVO ad = this.g.get(position);
            // An ad without an image URL shows the bundled placeholder and starts no network load.
            if (StringUtils.isEmpty(ad.getImgurl())) {
                ivBanner.setImageResource(R.drawable.load_banner_pic_inall);
            } else {
                // Resizes the image to the view's exact pixel size and decodes it as RGB_565,
                // which uses two bytes per pixel instead of four. It also bypasses Picasso's
                // memory cache for both reading and storing, so each page reloads its bitmap
                // rather than keeping it in memory.
                Picasso.with(this.c).load(ad.getImgurl()).placeholder(R.drawable.load_banner_pic_inall).resize(screenWidth, height).config(Bitmap.Config.RGB_565).memoryPolicy(MemoryPolicy.NO_CACHE
                        , MemoryPolicy.NO_STORE).into(ivBanner);
            }

            // The listener is attached only when g is non-empty, since it needs the AdVO at this
            // position.
            ivBanner.setOnClickListener(new AdBannerClickListener(this,ad));
        }

        return inflate;
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {

    }

    @Override
    public void setCurrentIndicator(int position) {
        indicator.setCurrentItem(position);
    }
}
