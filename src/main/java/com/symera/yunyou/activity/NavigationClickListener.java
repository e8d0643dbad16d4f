/*
 * Click handler that starts navigation to the seller's address through MapNavigator. It asks which
 * of two supported apps are installed. If both are, it shows a chooser; if only one is, it calls
 * that app's geocode method directly; if neither is, it does nothing.
 */
package com.symera.yunyou.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.symera.yunyou.util.MapNavigator;

class NavigationClickListener implements View.OnClickListener {
    final WinBarDetailActivity activity;
    NavigationClickListener(WinBarDetailActivity winBarDetailActivity) {
        this.activity = winBarDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Needs a loaded seller with a non-empty address, since every branch below sends that
        // address.
        if (activity.sellerInfo == null || TextUtils.isEmpty(activity.sellerInfo.getAddress())) {
            return;
        }
        MapNavigator helper = MapNavigator.getInstance(activity.context);
        // Index 0 leads to startBaiduGeoCode and index 1 to startGaodeGeoCode.
        boolean[] isInstalls = helper.installBaiduAndGaode(activity.context);//判断是否安装了百度和高德地图
        if (isInstalls[0] && isInstalls[1]) {//都安装了,显示选择对话框
            String[] items = new String[]{"\u767e\u5ea6\u5730\u56fe", "\u9ad8\u5fb7\u5730\u56fe"};
            // The item order must stay in step with NavigationChooserListener, which maps
            // positions 0 and 1 to the same two methods.
            new AlertDialog.Builder(activity.context).setTitle("\u8bf7\u9009\u62e9").setItems(items
                    , new NavigationChooserListener(this, helper)).show();
        } else if (isInstalls[0]) {
            helper.startBaiduGeoCode(activity.sellerInfo.getAddress());
        } else if (isInstalls[1]) {
            helper.startGaodeGeoCode(activity.sellerInfo.getAddress());
        }
    }
}
