/*
 * Opens MapActivity for the merchant when a seller with a non-empty address is loaded. The
 * latitude, longitude, address and name are passed as extras under the keys lat, lon, address and
 * name.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.symera.yunyou.amap.MapActivity;

class MerchantMapClickListener implements View.OnClickListener {
    final MerchantDetailActivity activity;

    MerchantMapClickListener(final MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the address is checked; lat and lon are passed with whatever values the seller
        // holds.
        if (activity.seller != null && !TextUtils.isEmpty(activity.seller.getAddress())) {
            Intent intent = new Intent(activity.context, MapActivity.class);
            intent.putExtra("lat", activity.seller.getLat());
            intent.putExtra("lon", activity.seller.getLon());
            intent.putExtra("address", activity.seller.getAddress());
            intent.putExtra("name", activity.seller.getName());
            activity.startActivity(intent);
        }
    }
}
