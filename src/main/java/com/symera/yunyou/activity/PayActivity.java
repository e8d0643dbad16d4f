/*
 * Reads the order from the launching intent, loads the user's wallet balance and lets the user
 * split the payment between the balance and Alipay or WeChat. A balance part is paid through the
 * password dialog and the order.bp request. checkOrder then confirms with the server the amount
 * still owed, and payBySelectedWay hands that amount to the chosen provider. orderMoney stays
 * fixed while totalMoney holds the remainder, so their difference is the balance part. WeChat
 * results come back over EventBus to onEventMainThread, which ends in onPaySuccess, as a fully
 * balance-paid order does.
 */
package com.symera.yunyou.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.Response;
import com.flyco.dialog.widget.NormalDialog;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.BalancePayRequest;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.CheckOrderReq;
import com.symera.yunyou.bean.UpdateMoneyReq;
import com.symera.yunyou.bean.UpdateMoneyRes;
import com.symera.yunyou.bus.OrderInfo;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.Md5Util;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.PayPasswordDialog;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import de.greenrobot.event.EventBus;

/**
 * 订单支付: the wallet balance (with the pay password, through the server), Alipay or WeChat.
 * selectedPayId is the id of the checked way (R.id.pay_alipay / R.id.pay_weixin), -1 for none.
 */
public class PayActivity extends ToolBarActivity {

    /**
     * These are the app id, merchant id and API key used to register with WeChat, build the
     * unified-order body and compute both MD5 signatures. The Alipay pair fills the order string's
     * partner and seller_id fields.
     */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String WX_MCH_ID = "YOUR_WECHAT_MCH_ID";
    static final String WX_API_KEY = "YOUR_WECHAT_API_KEY";
    static final String ALIPAY_PARTNER = "YOUR_ALIPAY_PARTNER";
    static final String ALIPAY_SELLER = "YOUR_ALIPAY_SELLER";

    PayResultHandler handler = new PayResultHandler(this);
    LoadingDialog loadingDialog;
    /**
     * Read from the extra order_id; it is 0 when the extra is absent.
     */
    int orderId;
    String orderNo, orderName, orderImg, orderDetail;
    /** The order amount, and the amount left for Alipay/WeChat after the balance part. */
    String orderMoney, totalMoney;
    /**
     * This is the wallet reply. refreshMoneyView dereferences it, so it must be set before that
     * call.
     */
    UpdateMoneyRes userMoney;
    boolean payViewEnabled = true;
    TextView payMoneyView, balanceView;
    CheckBox agreeCheckBox;
    RadioButton alipayView, weixinView;
    int selectedPayId = -1;
    /**
     * This is the decoded unified-order reply. sendWxPayRequest reads prepay_id and return_msg
     * from it, so it must be filled before that call.
     */
    Map<String, String> prepayResult;
    IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        showTitle("订单支付");
        loadingDialog = new LoadingDialog(this);
        orderId = getIntent().getIntExtra("order_id", 0);
        orderMoney = getIntent().getStringExtra("order_money");
        orderNo = getIntent().getStringExtra("order_no");
        orderName = getIntent().getStringExtra("order_name");
        orderImg = getIntent().getStringExtra("order_img");
        orderDetail = getIntent().getStringExtra("order_detail");
        // At first the whole amount is left for the other payment way, so balancePart starts at
        // zero.
        totalMoney = orderMoney;

        ((TextView) findViewById(R.id.order_name)).setText(orderName);
        ((TextView) findViewById(R.id.order_no)).setText(orderNo);
        CommonUtil.PicassoLoadImg(this, (ImageView) findViewById(R.id.order_img), orderImg, 80, 80);
        payMoneyView = (TextView) findViewById(R.id.pay_money);
        payMoneyView.setText("￥" + orderMoney);
        balanceView = (TextView) findViewById(R.id.balance_text);
        agreeCheckBox = (CheckBox) findViewById(R.id.use_balance);
        // The checkbox stays disabled until refreshMoneyView sees a positive balance.
        agreeCheckBox.setEnabled(false);
        agreeCheckBox.setOnCheckedChangeListener(new BalanceCheckedChangeListener(this));
        alipayView = (RadioButton) findViewById(R.id.pay_alipay);
        weixinView = (RadioButton) findViewById(R.id.pay_weixin);
        ((Button) findViewById(R.id.pay_button)).setOnClickListener(new PayButtonClickListener(this));

        wxApi = WXAPIFactory.createWXAPI(this, null);
        // The app must be registered before sendWxPayRequest calls sendReq.
        wxApi.registerApp(WX_APP_ID);
        // Registering lets onEventMainThread receive WeChat results. onDestroy undoes this
        // registration and also stops the ShareSDK that payByOther needs.
        EventBus.getDefault().register(this);
        ShareSDK.initSDK(this);
        loadBalance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ShareSDK.stopSDK();
    }

    private void loadBalance() {
        ApiRequest<UpdateMoneyRes> request = new ApiRequest<UpdateMoneyRes>(this, "user.b",
                new UpdateMoneyReq(CommonUtil.getUserId()), UpdateMoneyRes.class,
                new BalanceResponseListener(this), new BalanceErrorListener(this));
        request.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }

    final void refreshMoneyView() {
        balanceView.setText("可用余额￥" + userMoney.getMoney());
        // signum() > 0 keeps the balance option off for a zero or negative balance.
        agreeCheckBox.setEnabled(userMoney.getMoney().signum() > 0);
    }

    /** Drops the chosen way; while payViewEnabled is false (the balance covers all) none can be chosen. */
    final void resetPayViews() {
        selectedPayId = -1;
        alipayView.setChecked(false);
        weixinView.setChecked(false);
    }

    /** android:onClick of pay_alipay and pay_weixin. */
    public void selectPayWay(View view) {
        // Example: tapping pay_weixin sets selectedPayId to R.id.pay_weixin and leaves only that
        // radio checked. With payViewEnabled false, both radios end unchecked.
        selectedPayId = payViewEnabled ? view.getId() : -1;
        alipayView.setChecked(selectedPayId == R.id.pay_alipay);
        weixinView.setChecked(selectedPayId == R.id.pay_weixin);
    }

    /** The part paid from the balance: the order amount less what is left for the other way. */
    private BigDecimal balancePart() {
        // Example: orderMoney "100.00" and totalMoney "70.00" give 30.00. Both strings must parse
        // as BigDecimal, or NumberFormatException is thrown.
        return new BigDecimal(orderMoney).subtract(new BigDecimal(totalMoney));
    }

    final void showMoneyDialog() {
        PayPasswordDialog dialog = new PayPasswordDialog(this);
        dialog.setMessage("云游钱包支付");
        dialog.setMoney(balancePart().toString());
        dialog.setListener(new PayPasswordInputListener(this, dialog));
        dialog.show();
    }

    /** Balance and another way: the balance part is paid with the password, then the order is checked. */
    final void checkPayPassword(String password) {
        balancePay(password, new BalanceDeductErrorListener(this));
    }

    /** The balance pays the whole order. */
    final void payByBalance(String password) {
        balancePay(password, new BalancePayErrorListener(this));
    }

    /**
     * Both balance paths send this same request with the same success listener; only the error
     * listener differs. The password is sent only as the MD5 of itself followed by
     * user.getHxKey().
     */
    private void balancePay(String password, Response.ErrorListener errorListener) {
        loadingDialog.show();
        BalancePayRequest req = new BalancePayRequest(balancePart(), orderId,
                Md5Util.getMD5Str(password + user.getHxKey()), CommonUtil.getUserId());
        ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(this, "order.bp", req,
                BaseResponse.class, new BalancePayResponseListener(this), errorListener);
        request.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }

    /**
     * Asks the server whether totalMoney is what the order still owes: with a way chosen the reply
     * leads to payBySelectedWay, without one (all paid from the balance) to onPaySuccess.
     */
    final void checkOrder() {
        loadingDialog.show();
        // totalMoney is sent as the amount the order still owes after the balance part.
        CheckOrderReq req = new CheckOrderReq(orderId, new BigDecimal(totalMoney), CommonUtil.getUserId());
        // selectedPayId -1 means no other way was chosen, so the balance must cover the whole
        // order.
        Response.Listener<BaseResponse> listener = selectedPayId == -1
                ? new PayCheckResponseListener(this) : new PayResponseListener(this);
        ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(this, "order.ck", req,
                BaseResponse.class, listener, new CheckOrderErrorListener(this));
        request.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }

    final void payBySelectedWay() {
        if (selectedPayId == R.id.pay_alipay) {
            // Builds the Alipay order string as key="value" pairs joined by &. total_fee is the
            // remaining totalMoney, not orderMoney, and the notify URL points at the app server.
            String orderString = "partner=\"" + ALIPAY_PARTNER + "\"&seller_id=\"" + ALIPAY_SELLER
                    + "\"&out_trade_no=\"" + orderNo + "\"&subject=\"" + orderName + "\"&body=\"" + orderDetail
                    + "\"&total_fee=\"" + totalMoney + "\"&notify_url=\"" + AppConfig.serverUrl + "/pay/alipayNotify.do"
                    + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
            // The Alipay call runs on a new thread, which keeps the main thread free while it
            // waits.
            new Thread(new AlipayPayRunnable(this, orderString)).start();
        } else if (selectedPayId == R.id.pay_weixin) {
            // If selectedPayId is neither id, neither branch runs and no payment is sent.
            new WeixinPayTask(this).execute();
        }
    }

    final void onPaySuccess() {
        // Notifies other EventBus subscribers that this order now has status ORDER_PROCESS_YZF,
        // before the dialog is shown.
        EventBus.getDefault().post(new OrderInfo(orderId, OrderInfo.ORDER_PROCESS_YZF));
        NormalDialog dialog = new NormalDialog(this);
        dialog.content("支付成功").btnNum(2).btnText("关闭", "查看订单");
        dialog.setOnBtnClickL(new DismissDialogListener(this, dialog), new BackToMainListener(this));
        dialog.show();
    }

    final void showMessageDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("确定", new ExitPayDialogListener(this)).show();
    }

    /** android:onClick of pay_other: asks a WeChat friend to pay this order. */
    public void payByOther(View view) {
        ShareParams params = new ShareParams();
        params.setTitle("帮我付款：" + orderName);
        params.setText(orderDetail);
        params.setImageUrl(orderImg);
        // The shared link opens the server's appPay page for this orderId.
        params.setUrl(AppConfig.serverUrl + "/app/order/appPay.do?orderId=" + orderId);
        params.setShareType(4);
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.setPlatformActionListener(new ShareActionListener(this));
        weixin.share(params);
    }

    /** The unified-order request body: the WeChat Pay parameters, signed, as XML. */
    final String buildWxProductArgs() {
        // TreeMap keeps the keys in ascending order, and both the signature and the XML depend on
        // that order.
        Map<String, String> args = new TreeMap<String, String>();
        args.put("appid", WX_APP_ID);
        args.put("body", orderName);
        args.put("mch_id", WX_MCH_ID);
        // Gives 32 hex characters: a random UUID with its four dashes removed.
        args.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        args.put("notify_url", AppConfig.serverUrl + "/pay/weixinNotify.do");
        args.put("out_trade_no", orderNo);
        args.put("spbill_create_ip", "127.0.0.1");
        // The amount is sent in fen: "12.34" becomes 1234. intValue drops any digits past two
        // decimals, so "12.345" also gives 1234.
        args.put("total_fee", new BigDecimal(totalMoney).movePointRight(2).intValue() + "");
        args.put("trade_type", "APP");
        // The signature is computed before sign is added, so it covers every other field but not
        // itself.
        args.put("sign", wxSign(args));
        StringBuilder xml = new StringBuilder("<xml>");
        // Each value is wrapped in CDATA, for example <body><![CDATA[name]]></body>, in the same
        // sorted key order.
        for (Map.Entry<String, String> e : args.entrySet()) {
            xml.append("<").append(e.getKey()).append("><![CDATA[").append(e.getValue())
                    .append("]]></").append(e.getKey()).append(">");
        }
        return xml.append("</xml>").toString();
    }

    /** MD5 over the sorted key=value pairs and the API key, upper case. */
    private String wxSign(Map<String, String> sortedArgs) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sortedArgs.entrySet()) {
            // Example: {appid=a, body=b} produces "appid=a&body=b&key=" followed by the API key.
            // The MD5 of that string is returned in upper case.
            sb.append(e.getKey()).append("=").append(e.getValue()).append("&");
        }
        return Md5Util.getMD5Str(sb.append("key=").append(WX_API_KEY).toString()).toUpperCase();
    }

    /** The child elements of the reply's root as a map. */
    final Map<String, String> decodeXml(String content) {
        Map<String, String> xml = new HashMap<String, String>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // The root element is skipped. Every other start tag's text becomes a value, and a
                // later duplicate name overwrites an earlier one.
                if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
                    xml.put(parser.getName(), parser.nextText());
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return xml;
    }

    final void sendWxPayRequest() {
        String prepayId = prepayResult.get("prepay_id");
        // A missing prepay_id means the unified order failed, so the reply's return_msg is shown
        // instead of starting payment.
        if (prepayId == null) {
            showMessageDialog("微信支付失败\n" + prepayResult.get("return_msg"));
            return;
        }
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = WX_MCH_ID;
        req.prepayId = prepayId;
        // For WeChat app payments, package must be the literal Sign=WXPay.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        // Seconds since the epoch, not milliseconds.
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The second signature uses the app-side field names (lower case, no underscores) over
        // exactly the values placed in req, with a fresh nonce.
        Map<String, String> signArgs = new TreeMap<String, String>();
        signArgs.put("appid", req.appId);
        signArgs.put("noncestr", req.nonceStr);
        signArgs.put("package", req.packageValue);
        signArgs.put("partnerid", req.partnerId);
        signArgs.put("prepayid", req.prepayId);
        signArgs.put("timestamp", req.timeStamp);
        req.sign = wxSign(signArgs);
        wxApi.sendReq(req);
    }

    /** 微信支付结果, posted by wxapi.WXPayEntryActivity. */
    public void onEventMainThread(BaseResp resp) {
        // errCode 0 means success; any other code only shows a toast and leaves the screen open.
        if (resp.errCode == 0) {
            onPaySuccess();
        } else {
            CommonUtil.toast(getApplicationContext(), "微信支付失败");
        }
    }
}
