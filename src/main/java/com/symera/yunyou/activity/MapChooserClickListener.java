/*
 * Handles the choice made in the map-app picker dialog. Item 0 calls startBaiduGeoCode and item 1
 * calls startGaodeGeoCode, both with the seller address read through the parent listener's
 * activity; any other index does nothing.
 */
package com.symera.yunyou.activity;

import android.content.DialogInterface;

import com.symera.yunyou.util.MapNavigator;

class MapChooserClickListener implements DialogInterface.OnClickListener {
    final MapNavigationClickListener parent;
    final MapNavigator mapNavigator;

    MapChooserClickListener(MapNavigationClickListener parent, MapNavigator mapNavigator) {
        this.parent = parent;
        this.mapNavigator = mapNavigator;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // These indexes follow the item order built in MapNavigationClickListener.
        switch (which) {
            case 0:
                mapNavigator.startBaiduGeoCode(parent.activity.seller.getAddress());
                break;
            case 1:
                mapNavigator.startGaodeGeoCode(parent.activity.seller.getAddress());
                break;
        }
    }
}
