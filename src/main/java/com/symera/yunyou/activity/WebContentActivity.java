package com.symera.yunyou.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.symera.yunyou.R;
import com.shizhefei.fragment.LazyFragment;

/**
 * Fragment形式页面
 */

public class WebContentActivity extends LazyFragment {

    WebView webView;//显示网页视图
    /**
     * setHtml must be called before onCreateViewLazy(...) runs, because the content is loaded once there and
     * later calls do not reload it. The default is empty.
     */
    private String html = "";//加载的网页内容
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_textinfo);

        //获取webView
        webView = (WebView) findViewById(R.id.content);

        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        //允许WebView使用JavaScript
        settings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebContentViewClient(this));

        webView.setWebChromeClient(new WebContentChromeClient(this));

        //触摸时通过事件总线发送WebView事件
        webView.setOnTouchListener(new WebContentTouchListener(this));
        // The charset is given both in the MIME type and as the encoding, so non-ASCII text
        // renders as UTF-8.
        webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
    }

    public void setHtml(String htm) {
        this.html = htm;
    }

}
