/*
 * ShareSDK callback for a share started from PayActivity. Only a completed share is acted on, with
 * a toast through the application context. Errors and cancellations give the user no feedback.
 */
package com.symera.yunyou.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.symera.yunyou.util.CommonUtil;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {
    final PayActivity activity;
    ShareActionListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        //分享与代付成功提示
        CommonUtil.toast(activity.getApplicationContext(), "代付发起成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
