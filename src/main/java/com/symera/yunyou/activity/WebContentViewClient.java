/*
 * WebViewClient with default behaviour that only holds the owning WebContentActivity.
 */
package com.symera.yunyou.activity;

import android.webkit.WebViewClient;

class WebContentViewClient extends WebViewClient {

    final WebContentActivity activity;
    WebContentViewClient(WebContentActivity activity)
    {
        this.activity=activity;
    }
}
