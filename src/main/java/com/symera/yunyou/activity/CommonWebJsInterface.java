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
    final Context context;
    final ProgressWebView webView;

    CommonWebJsInterface(Activity activity, Context context, ProgressWebView webView) {
        this.activity = activity;
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void close() {
        activity.finish();
    }
}
