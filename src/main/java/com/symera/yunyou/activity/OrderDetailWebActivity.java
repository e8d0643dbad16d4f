/*
 * Shows the server's order-detail page for the order in the "order_id" extra. The toolbar's right
 * icon becomes a text button that reloads the page. initWebView attaches OrderDetailJsInterface as
 * "yunyouweb" and sets OrderDetailCallBack. If the extra is missing, the activity shows a toast
 * and closes before loading anything.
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
import com.symera.yunyou.view.ProgressWebView;
import com.symera.yunyou.widgets.IconView;

public class OrderDetailWebActivity extends ToolBarActivity {
    ProgressWebView webView;
    private int orderId;

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
        // Shows the text "刷新" (refresh) instead of an icon, and clickRight gives it its action.
        rightIcon.setText("刷新");
        rightIcon.setTextSize(18f);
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
        webView.addJavascriptInterface(new OrderDetailJsInterface(this, this), "yunyouweb");
        // Only the literal is replaced, so orderId 42 gives "…/appOrderDetail.do?orderId=42".
        String url = AppConfig.serverUrl + "/app/order/appOrderDetail.do?orderId=ORDERID".replace("ORDERID", orderId + "");
        System.out.println("支付url--" + url);
        webView.loadUrl(url);
        webView.setWebViewCallBack(new OrderDetailCallBack(this));
    }

    @Override
    public void clickRight(View view) {
        // Reloads whatever page is current, which may be one the user navigated to from the detail
        // page.
        webView.reload();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        orderId = getIntent().getIntExtra("order_id", -1);
        // -1 is the getIntExtra default, meaning no order was passed.
        if (orderId == -1) {
            Toast.makeText(getApplicationContext(), "参数错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setTitle("");
        initWebView();
    }
}
