package com.symera.yunyou.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.symera.yunyou.pay.alipay.PayResult;
import com.symera.yunyou.util.CommonUtil;

/**
 * Alipay results of the web pay page (what 1, obj = the raw PayTask.pay result), handled like
 * PayWebActivity's WeChat result (PayWebActivity.showPayed).
 */
class PayHandler extends Handler {
    final PayWebActivity activity;

    PayHandler(PayWebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        PayResult payResult = new PayResult((String) msg.obj);
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            activity.showPayed("支付宝支付成功");
        } else if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
            CommonUtil.toast(activity.getApplicationContext(), "支付宝支付结果确认中");
        } else {
            CommonUtil.toast(activity.getApplicationContext(), "支付宝支付失败");
        }
    }
}
