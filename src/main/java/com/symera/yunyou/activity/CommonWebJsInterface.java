package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.symera.yunyou.view.ProgressWebView;

/**
 * "yunyouweb" bridge of CommonWebActivity: the page can close the screen.
 */
class CommonWebJsInterface {
    final Activity activity;

    CommonWebJsInterface(Activity activity, Context context, ProgressWebView webView) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void close() {
        activity.finish();
    }
}
