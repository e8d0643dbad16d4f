/*
 * Handles the pick in the navigation chooser built by NavigationClickListener and starts geocoding
 * of the seller's address through the shared MapNavigator.
 */
package com.symera.yunyou.activity;

import android.content.DialogInterface;

import com.symera.yunyou.util.MapNavigator;

class NavigationChooserListener implements DialogInterface.OnClickListener {
    final NavigationClickListener owner;
    final MapNavigator helper;

    NavigationChooserListener(NavigationClickListener owner, MapNavigator mapNavigator) {
        this.owner = owner;
        this.helper = mapNavigator;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the item index: 0 calls startBaiduGeoCode and 1 calls startGaodeGeoCode,
        // matching the order of the items array; any other value does nothing.
        switch (which) {
            case 0:
                helper.startBaiduGeoCode(owner.activity.sellerInfo.getAddress());
                break;
            case 1:
                helper.startGaodeGeoCode(owner.activity.sellerInfo.getAddress());
                break;
        }
    }
}
