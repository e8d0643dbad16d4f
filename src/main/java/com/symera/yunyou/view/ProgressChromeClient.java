/*
 * Drives the ProgressWebView's bar from WebView progress callbacks and forwards each received
 * title to the view's callback when one is set. It shares the bar with ProgressWebViewClient,
 * which shows and hides it at page start and finish.
 */
package com.symera.yunyou.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Moves the ProgressWebView's bar with the load progress and hands the page title to its callback.
 */
public class ProgressChromeClient extends WebChromeClient {
    final ProgressWebView webView;

    public ProgressChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // 100 means loading is done, so the bar is hidden rather than drawn full.
        if (newProgress == 100) {
            webView.progressBar.setVisibility(View.GONE);
        } else {
            webView.progressBar.setVisibility(View.VISIBLE);
            webView.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webView.webViewCallBack != null) {
            webView.webViewCallBack.onReceivedTitle(title);
        }
    }
}
