/*
 * Loads the server's payment page for one order and turns a WeChat payment result into the paid
 * screen. onCreate starts ShareSDK and resolves the order id. It requires a logged-in user, loads
 * the page with PayJsInterface and PayCallBack, registers with the WeChat API and subscribes to
 * EventBus. onDestroy stops ShareSDK and unsubscribes. A BaseResp posted on EventBus reaches
 * onEvent, and a success there goes through showPayed, which forwards productName, integral and
 * orderId to OrderPayedActivity.
 */
package com.symera.yunyou.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.symera.yunyou.R;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.view.ProgressWebView;
import com.symera.yunyou.widgets.IconView;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class PayWebActivity extends ToolBarActivity {

    ProgressWebView webView;
    private int userId;
    String productName;
    /**
     * Starts at "0" and is forwarded as the "integral" extra by showPayed.
     */
    String integral = "0";
    int orderId;
    /**
     * Created when the activity is constructed, and registered with the app id in onCreate.
     */
    final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
    /**
     * PayHandler receives this activity.
     */
    Handler handler = new PayHandler(this);

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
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
        webView.addJavascriptInterface(new PayJsInterface(this, this), "yunyouweb");
        // Only the literal is replaced, so orderId 15 and userId 7 give
        // "…/appPay.do?orderId=15&userId=7".
        String url = AppConfig.serverUrl + "/app/order/appPay.do?orderId=ORDERID&userId=USERID"
                .replace("ORDERID", orderId + "").replace("USERID", userId + "");
        System.out.println("支付url--" + url);
        webView.loadUrl(url);
        webView.setWebViewCallBack(new PayCallBack(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        ShareSDK.initSDK(this);
        // Accepts the order id as a string or an int extra. The string "15" is parsed to 15, a
        // non-numeric string throws NumberFormatException, and when both are absent the id is 0.
        if (StringUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
            orderId = getIntent().getIntExtra("orderId", 0);
        } else {
            orderId = Integer.parseInt(getIntent().getStringExtra("orderId"));
        }
        userId = YYApplication.getInstance().getSharePreUtil().getUser().getId();
        if (userId == 0) {
            CommonUtil.toast(getApplicationContext(), "请先登陆");
            finish();
            return;
        }
        if (orderId == -1) {
            Toast.makeText(getApplicationContext(), "参数错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Runs before setTitle, so the page starts loading first.
        initWebView();
        setTitle("");


        // Registers the app id so that WeChat requests from this screen are tied to it.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        //注册微信eventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareSDK.stopSDK();
        // Unregistering stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    //微信支付结果
    public void onEvent(BaseResp resp) {
        // errCode 0 is success in the WeChat SDK; any other code, including a user cancel, only
        // shows the failure toast.
        if (resp.errCode == 0) {
            //支付成功
            showPayed("微信支付成功");
        } else {
            CommonUtil.toast(getApplicationContext(), "微信支付失败");
        }
    }

    /** Shows message, then the paid screen for this order; also used for Alipay's result. */
    void showPayed(String message) {
        CommonUtil.toast(getApplicationContext(), message);
        // OrderPayedActivity closes itself when the name is empty or orderId is 0, so productName
        // must be set before this runs.
        Intent intent = new Intent(getApplicationContext(), OrderPayedActivity.class);
        intent.putExtra("name", productName);
        intent.putExtra("integral", integral);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }
}
