/*
 * Toggles the shared progress bar at page boundaries, while ProgressChromeClient sets the
 * percentage between them.
 */
package com.symera.yunyou.view;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the ProgressWebView's bar from page start to page end.
 */
public class ProgressWebViewClient extends WebViewClient {
    final ProgressWebView webView;

    public ProgressWebViewClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Shown at start, so the bar appears before the first progress callback.
        webView.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Hidden when the page finishes, whatever progress was last reported.
        webView.progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }
}
