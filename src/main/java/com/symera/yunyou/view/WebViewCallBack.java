package com.symera.yunyou.view;

/**
 * Lets the screen that hosts a ProgressWebView react to the page it shows.
 */
public interface WebViewCallBack {

    /**
     * Called with the title of the loaded page.
     */
    void onReceivedTitle(String title);
}
