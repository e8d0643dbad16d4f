/*
 * Runs a carousel of plain image URLs on top of BaseBanner. The base class asks it for an
 * indicator view and one page view per position, and reports page changes through
 * setCurrentIndicator. Pages show the image at full screen width and 210 dp high, center-cropped,
 * and have no click handling.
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
import com.symera.yunyou.util.DensityUtil;
import com.symera.yunyou.util.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class SimpleImageBanner extends BaseBanner<String, SimpleImageBanner> {

    /**
     * Set in onCreateIndicator; setCurrentIndicator needs that call to have run first.
     */
    private FlycoPageIndicaor indicator;

    public SimpleImageBanner(Context context) {
        this(context, null);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateIndicator() {
        this.indicator = new FlycoPageIndicaor(this.c);
        this.indicator.setPadding(0, 16, 0, 16);
        this.indicator.setIndicatorSelectColor(this.getResources().getColor(R.color.colorPrimary), this.getResources().getColor(R.color.sliding_tab_strip));

        // The indicator is bound to e only when g has two or more URLs, so a single image gets no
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

        // Converts 210 dp to pixels for this screen, giving a taller box than the 180 dp used by
        // AdsBanner.
        int height = DensityUtil.dip2px(this.c, 210);
        // CENTER_CROP fills the fixed box and crops the edges when the image's aspect ratio
        // differs from it.
        ivBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivBanner.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        if(this.g.size() > 0) {
            String url = this.g.get(position);
            // An empty URL shows the bundled placeholder and starts no network load.
            if (StringUtils.isEmpty(url)) {
                ivBanner.setImageResource(R.drawable.load_banner_pic_inall);
            } else {
                // Resizes the image to the view's pixel size and decodes it as RGB_565 at two
                // bytes per pixel. It is kept out of Picasso's memory cache, so pages reload
                // rather than hold on to bitmaps.
                Picasso.with(this.c).load(url).placeholder(R.drawable.load_banner_pic_inall).resize(screenWidth, height).config(Bitmap.Config.RGB_565).memoryPolicy(MemoryPolicy.NO_CACHE
                        , MemoryPolicy.NO_STORE)

                        .into(ivBanner);
            }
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
