/*
 * WebChromeClient with default behaviour that only holds the owning WebContentActivity.
 */
package com.symera.yunyou.activity;

import android.webkit.WebChromeClient;

class WebContentChromeClient extends WebChromeClient {

    final WebContentActivity activity;
    WebContentChromeClient(WebContentActivity activity)
    {
        this.activity=activity;
    }
}
