/*
 * WebChromeClient tied to a WebViewActivity; it overrides no callbacks, so it keeps the default
 * behaviour.
 */
package com.symera.yunyou.activity;

import android.webkit.WebChromeClient;

class WebViewChromeClient extends WebChromeClient {
    final WebViewActivity activity;
    WebViewChromeClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
