/*
 * WebViewClient tied to a WebViewActivity; it overrides no callbacks, so page loading behaves as
 * default.
 */
package com.symera.yunyou.activity;

import android.webkit.WebViewClient;

class WebViewLinkClient extends WebViewClient {
    final WebViewActivity activity;
    WebViewLinkClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
