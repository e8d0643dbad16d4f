/*
 * Shows a web page in a ProgressWebView: either a URL or an inline HTML string, both passed as
 * intent extras. onCreate reads the extras "url", "needNav", "needUser" and "html" and sets up the
 * navigation bar. It then calls initWebView, which configures the settings, exposes
 * CommonWebJsInterface to page scripts and loads the content. A URL wins over HTML, and if neither
 * is given the activity shows a toast and closes. clickLeft walks back through the web history
 * before it closes the screen.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.view.ProgressWebView;
import com.symera.yunyou.widgets.IconView;

public class CommonWebActivity extends Activity {

    private LinearLayout navLayout;
    private IconView leftIcon;
    TextView titleView;
    private IconView rightIcon;
    /**
     * Defaults to true when the "needNav" extra is absent, so callers must pass false to hide the
     * bar.
     */
    private boolean needNav;
    /**
     * Also defaults to true; when set, the user id and token are appended to the URL before
     * loading.
     */
    private boolean needUser;
    private String url;
    /**
     * Read only when url is empty, as a fallback source of page content.
     */
    private String htmlContent;


    ProgressWebView webView;

    /**
     * 初始化控件
     */
    private void initWebView() {
        // Works only after setContentView, which onCreate calls before this method.
        webView = (ProgressWebView) findViewById(R.id.common_webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        // Page scripts reach the bridge as the global "yunyouweb"; it is added before loading so
        // that the first page already sees it.
        webView.addJavascriptInterface(new CommonWebJsInterface(this, this, webView),
                "yunyouweb");
        if (!CommonUtil.isEmpty(url)) {
            if (needUser) {
                Integer userId = CommonUtil.getUserId();
                // Falls back to -1 when there is no logged-in user, so a null or 0 id is sent as
                // "userId=-1".
                int id = -1;
                if (userId != null && userId > 0) {
                    id = userId;
                }
                // A missing token becomes an empty string, giving "&token=" rather than
                // "&token=null".
                String token = StringUtils.isEmpty(CommonUtil.getUserToken()) ? ""
                        : CommonUtil.getUserToken();
                // Chooses the separator from the existing query, e.g. "/p" becomes
                // "/p?userId=5&token=abc" while "/p?a=1" becomes "/p?a=1&userId=5&token=abc".
                if (url.contains("?")) {
                    url += "&userId=" + id + "&token=" + token;
                } else {
                    url += "?userId=" + id + "&token=" + token;
                }

            }
            webView.loadUrl(url);
        } else if (!CommonUtil.isEmpty(htmlContent)) {
            // With a null base URL, relative links and resources in the HTML have no site to
            // resolve against.
            webView.loadDataWithBaseURL(null, htmlContent, "text/html; charset=utf-8", "utf-8", null);
        } else {
            CommonUtil.toast(getApplicationContext(), "参数错误");
            // finish() does not leave this method, so the callback below is still attached.
            finish();
        }


        webView.setWebViewCallBack(new CommonWebCallBack(this));
    }

    /**
     * Back first pops the WebView history and closes the activity only when there is no page to
     * return to.
     */
    public void clickLeft(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public void clickRight(View view) {
        CommonUtil.toast(getApplicationContext(), "right");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        url = getIntent().getStringExtra("url");
        needNav = getIntent().getBooleanExtra("needNav", true);
        needUser = getIntent().getBooleanExtra("needUser", true);
        htmlContent = getIntent().getStringExtra("html");
        navLayout = (LinearLayout) findViewById(R.id.layout_nav);
        leftIcon = (IconView) findViewById(R.id.left);

        // Even with the bar shown, the left and right icons are hidden and the title is blank;
        // leftIcon is hidden in both branches.
        if (needNav) {
            navLayout.setVisibility(View.VISIBLE);
            leftIcon.setVisibility(View.GONE);
            titleView = (TextView) findViewById(R.id.title_txt);
            titleView.setText("");
            rightIcon = (IconView) findViewById(R.id.right);
            rightIcon.setVisibility(View.GONE);
        } else {
            leftIcon.setVisibility(View.GONE);
            navLayout.setVisibility(View.GONE);
        }
        // Must run after the extras are read, because initWebView depends on url, needUser and
        // htmlContent.
        initWebView();
    }
}
