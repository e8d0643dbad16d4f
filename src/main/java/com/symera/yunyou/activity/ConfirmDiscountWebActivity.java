/*
 * Opens the server's discount-order form for one seller and the logged-in user. onCreate takes the
 * seller from the "sellerId" extra and the user id from stored preferences. It closes the screen
 * with a toast when either value is missing. Otherwise initWebView builds the query URL, attaches
 * ConfirmDiscountJsInterface as "yunyouweb" and sets ConfirmDiscountCallBack.
 */
package com.symera.yunyou.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.symera.yunyou.R;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.view.ProgressWebView;
import com.symera.yunyou.widgets.IconView;

public class ConfirmDiscountWebActivity extends ToolBarActivity {

    ProgressWebView webView;
    private int sellerId;
    private int userId;

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
        // This screen has no right-hand toolbar action.
        rightIcon.setVisibility(View.GONE);
    }

    /**
     * 初始化控件
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        webView = (ProgressWebView) findViewById(R.id.webView);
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
        webView.addJavascriptInterface(new ConfirmDiscountJsInterface(this, this), "yunyouweb");
        // replace applies only to the literal path, because a method call binds tighter than +, so
        // serverUrl is never scanned. For example, sellerId 12 and userId 7 give
        // "…/appFillDiscOrder.do?sellerId=12&userId=7".
        String url = AppConfig.serverUrl + "/app/order/appFillDiscOrder.do?sellerId=SELLERID&userId=USERID"
                .replace("SELLERID", sellerId + "").replace("USERID", userId + "");
        webView.loadUrl(url);
        webView.setWebViewCallBack(new ConfirmDiscountCallBack(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        sellerId = getIntent().getIntExtra("sellerId", -1);
        // A stored id of 0 means no user is logged in.
        userId = YYApplication.getInstance().getSharePreUtil().getUser().getId();
        if (userId == 0) {
            CommonUtil.toast(getApplicationContext(), "请先登陆");
            finish();
            // The return keeps initWebView from running on a finishing activity.
            return;
        }
        // -1 is the default from getIntExtra, so it marks a missing seller extra.
        if (sellerId == -1) {
            Toast.makeText(getApplicationContext(), "参数错误", Toast.LENGTH_SHORT)
                    .show();
            finish();
            return;
        }
        setTitle("");
        initWebView();
    }
}
