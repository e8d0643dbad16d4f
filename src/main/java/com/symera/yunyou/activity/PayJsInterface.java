package com.symera.yunyou.activity;

import android.content.Context;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * "yunyouweb" bridge of the web pay page: the page hands over the order's name and points, then
 * pays with WeChat (prepay parameters as JSON) or Alipay (the order string).
 */
class PayJsInterface {
    final PayWebActivity activity;
    final Context context;

    PayJsInterface(PayWebActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @JavascriptInterface
    public void setOrderInfo(String productName, String integral) {
        activity.productName = productName;
        activity.integral = integral;
    }

    /** json: appid, partnerid, prepayid, package, noncestr, timestamp, sign. */
    @JavascriptInterface
    public void wxPay(String json) {
        JSONObject obj = JSON.parseObject(json);
        PayReq req = new PayReq();
        req.appId = obj.getString("appid");
        req.partnerId = obj.getString("partnerid");
        req.prepayId = obj.getString("prepayid");
        req.packageValue = obj.getString("package");
        req.nonceStr = obj.getString("noncestr");
        req.timeStamp = obj.getString("timestamp");
        req.sign = obj.getString("sign");
        activity.wxApi.sendReq(req);
    }

    /** Runs on the bridge thread; the result goes to the activity's PayHandler. */
    @JavascriptInterface
    public void aliPay(String orderString) {
        String result = new PayTask(activity).pay(orderString);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
