/*
 * Hosts a JavaScript-enabled WebView with custom page and Chrome clients. It shows either the HTML
 * passed in the "html" extra or, when that is empty, the page at the "url" extra.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.util.CommonUtil;

public class WebViewActivity extends ToolBarActivity {
    private WebView webView;
    private String htmlContent;
    @Override
    protected void showTitle(String title) {
        super.showTitle("云游圈圈");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);



        webView = (WebView) findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);//设置WebView支持JavaScript
        //设置WebView默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //给WebView设置客户端WebViewClient
        webView.setWebViewClient(new WebViewLinkClient(this));
        //web视图Chrome客户端
        webView.setWebChromeClient(new WebViewChromeClient(this));




        // When HTML is passed, it takes priority over any "url" extra. loadDataWithBaseURL with a
        // null base means relative links in that HTML have no base to resolve against.
        htmlContent = getIntent().getStringExtra("html");
        if (CommonUtil.isEmpty(htmlContent)){
            //没有传入html时加载url
            webView.loadUrl(getIntent().getStringExtra("url"));
        }else {
            //直接加载传入的html内容，用utf-8处理中文
            webView.loadDataWithBaseURL(null,htmlContent,"text/html;charset=utf-8","utf-8",null);

        }






    }


}
