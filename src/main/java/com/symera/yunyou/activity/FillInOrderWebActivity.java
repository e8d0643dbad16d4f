/*
 * Hosts the server's order form for a product, a time string and the logged-in user, and passes
 * data both ways. The page calls into FillInOrderJsInterface, and results from picker screens come
 * back through onActivityResult. There they are converted to JSON and pushed into the page through
 * javascript: URLs that call setContact, setAddress or setTravel. Request codes 1, 2 and 3 select
 * contact, address and traveler. The static startActivity helper writes the same extra keys that
 * onCreate reads.
 */
package com.symera.yunyou.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.R;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.view.ProgressWebView;
import com.symera.yunyou.widgets.IconView;

import java.util.ArrayList;
import java.util.List;

public class FillInOrderWebActivity extends ToolBarActivity {

    ProgressWebView webView;
    private int productId;
    /**
     * May be null; it then becomes an empty "time=" value in the URL.
     */
    private String time;
    private int userId;
    ContactVO contact;
    AddressVo address;
    /**
     * Sent with each traveler so the page knows which slot to fill; this class only reads it.
     */
    int index = -1;
    /**
     * Holds picked travelers without repeating an id.
     */
    List<ContactVO> travelers = new ArrayList<ContactVO>();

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
        webView.addJavascriptInterface(new FillInOrderJsInterface(this, this), "yunyouweb");
        // Example: productId 3, userId 7 and a null time give
        // "…/appFillOrder.do?productId=3&userId=7&time=".
        String url = AppConfig.serverUrl + "/app/order/appFillOrder.do?productId=PRODUCTID&userId=USERID&time=TIME"
                .replace("PRODUCTID", productId + "").replace("USERID", userId + "").replace("TIME", StringUtils.isEmpty(time) ? "" : time);
        System.out.println("折扣url--" + url);
        webView.loadUrl(url);
        webView.setWebViewCallBack(new FillInOrderCallBack(this));
    }

    /**
     * The extra keys "product_id" and "time" must match what onCreate reads.
     */
    public static void startActivity(Context context, int productId, String time) {
        Intent intent = new Intent(context, FillInOrderWebActivity.class);
        intent.putExtra("product_id", productId);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored, so the page is left unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            contact = (ContactVO) data.getSerializableExtra("info");
            // fastjson turns the bean into a JSONObject, whose string form is JSON text passed as
            // an object-literal argument to the page function.
            JSONObject obj = (JSONObject) JSON.toJSON(contact);
            webView.loadUrl("javascript:setContact(" + obj + ")");
        } else if (requestCode == 2) {
            address = (AddressVo) data.getSerializableExtra("select_address");
            JSONObject obj = (JSONObject) JSON.toJSON(address);
            webView.loadUrl("javascript:setAddress(" + obj + ")");
        } else if (requestCode == 3) {
            ContactVO contact = (ContactVO) data.getSerializableExtra("info");
            boolean isContains = false;
            for (ContactVO t : travelers) {
                // Ids are compared as ints because == on Integer objects compares references.
                if (t.getId().intValue() == contact.getId().intValue()) {
                    isContains = true;
                    break;
                }
            }
            // A repeated traveler is not stored again, but setTravel is still sent to the page.
            if (!isContains) {
                travelers.add(contact);
            }
            JSONObject obj = (JSONObject) JSON.toJSON(contact);
            // The slot index is added to the payload beside the contact's own fields.
            obj.put("index", index);
            webView.loadUrl("javascript:setTravel(" + obj + ")");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        // -1 marks a missing product extra and is rejected below.
        productId = getIntent().getIntExtra("product_id", -1);
        time = getIntent().getStringExtra("time");
        userId = YYApplication.getInstance().getSharePreUtil().getUser().getId();
        if (userId == 0) {
            CommonUtil.toast(getApplicationContext(), "请先登陆");
            finish();
            return;
        }
        if (productId == -1) {
            CommonUtil.toast(getApplicationContext(), "参数错误");
            finish();
            return;
        }
        setTitle("");
        initWebView();
    }
}
