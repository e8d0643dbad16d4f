/*
 * Click handler that opens MapActivity for the current seller, passing the latitude, longitude,
 * address and name read from sellerInfo as intent extras.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.symera.yunyou.amap.MapActivity;

class MapClickListener implements View.OnClickListener {
    final WinBarDetailActivity activity;
    MapClickListener(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing before the seller detail has loaded, or when the seller's address is null
        // or empty.
        if (activity.sellerInfo == null || TextUtils.isEmpty(activity.sellerInfo.getAddress())) {
            return;
        } else {
            Intent intent = new Intent(activity.context, MapActivity.class);
            intent.putExtra("lat", activity.sellerInfo.getLat());
            intent.putExtra("lon", activity.sellerInfo.getLon());
            intent.putExtra("address", activity.sellerInfo.getAddress());
            intent.putExtra("name", activity.sellerInfo.getName());
            activity.startActivity(intent);
        }
    }
}
