/*
 * Opens a destination screen when an ad banner image is tapped. The screen is chosen by the ad's
 * numeric type, and the ad's common value is passed on either as a URL or as an integer id.
 */
package com.symera.yunyou.adapter;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.activity.ProductDetailActivity;
import com.symera.yunyou.activity.WebViewActivity;
import com.symera.yunyou.activity.WinBarDetailActivity;
import com.symera.yunyou.db.AdVO;

class AdBannerClickListener implements View.OnClickListener {
  final AdsBanner banner;
  final AdVO ad;

  AdBannerClickListener(AdsBanner banner, AdVO ad) {
    this.banner = banner;
    this.ad = ad;
  }

  @Override
  public void onClick(View v) {
    // Type 0 treats common as a URL. Types 1 and 2 parse it with Integer.parseInt, so for those
    // common must hold digits; for example "42" gives id 42. Any other type opens nothing.
    if (ad.getType() == 0) {
      Intent intent = new Intent(banner.c, WebViewActivity.class);
      intent.putExtra("url", ad.getCommon());
      banner.c.startActivity(intent);
    }
    if (ad.getType() == 1) {
      Intent intent = new Intent(banner.c, ProductDetailActivity.class);
      intent.putExtra("product_id", Integer.parseInt(ad.getCommon()));
      banner.c.startActivity(intent);
    }

    if (ad.getType() == 2) {
      Intent intent = new Intent(banner.c, WinBarDetailActivity.class);
      intent.putExtra("seller_id", Integer.parseInt(ad.getCommon()));
      banner.c.startActivity(intent);
    }
  }
}
