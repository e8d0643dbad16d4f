/*
 * Navigation click for a merchant that has an address. It asks MapNavigator which of two map apps
 * are installed, launches the app directly when only one is, shows a picker when both are, and
 * does nothing when neither is or when there is no seller or address.
 */
package com.symera.yunyou.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.symera.yunyou.util.MapNavigator;

class MapNavigationClickListener implements View.OnClickListener {
    final MerchantDetailActivity activity;

    MapNavigationClickListener(final MerchantDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.seller != null && !TextUtils.isEmpty(activity.seller.getAddress())) {
            MapNavigator mapNavigator = MapNavigator.getInstance(activity.context);
            // Two flags: element 0 gates startBaiduGeoCode and element 1 gates startGaodeGeoCode.
            final boolean[] installed = mapNavigator.installBaiduAndGaode(activity.context);
            // Taken unless both are installed; e.g. {true,false} launches the first app, while
            // {false,false} passes both checks and nothing happens.
            if (!installed[0] || !installed[1]) {
                if (installed[0]) {
                    mapNavigator.startBaiduGeoCode(activity.seller.getAddress());
                } else if (installed[1]) {
                    mapNavigator.startGaodeGeoCode(activity.seller.getAddress());
                }
            } else {
                // The item order must match the index switch in MapChooserClickListener.
                CharSequence[] items = new CharSequence[2];
                items[0] = "百度地图";
                items[1] = "高德地图";
                new AlertDialog.Builder(activity.context).setTitle("请选择").setItems(items,new MapChooserClickListener(this,mapNavigator)).show();
            }
        }
    }
}
