/*
 * WebView that overlays a horizontal progress bar and appends a marker to the user agent. The
 * constructor adds the bar as a child view, then installs a ProgressChromeClient and a
 * ProgressWebViewClient, each given this view. onScrollChanged moves the bar to the current scroll
 * offset so it stays at the top-left of the visible area. setWebViewCallBack only stores the
 * callback in a field.
 */
package com.symera.yunyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {
    ProgressBar progressBar;
    WebViewCallBack webViewCallBack;
    Context context;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //定义加载进度条
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // AbsoluteLayout params fix the bar at 20 pixels high at position 0,0; onScrollChanged
        // casts them back to this type to update x and y.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 20, 0, 0));
        addView(progressBar);
        String agent = getSettings().getUserAgentString();
        String addUserAgent = ";yunyouapp";// 在原先ua的基础上，再加一个yunyouapp的ua
        String newUserAgent = agent + addUserAgent;
        getSettings().setUserAgentString(newUserAgent);
        ProgressChromeClient progressChromeClient = new ProgressChromeClient(this);
        setWebChromeClient(progressChromeClient);
        ProgressWebViewClient progressWebViewClient = new ProgressWebViewClient(this);
        setWebViewClient(progressWebViewClient);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);

    }

    public void setWebViewCallBack(WebViewCallBack webViewCallBack) {
        this.webViewCallBack = webViewCallBack;
    }
}
