package com.symera.yunyou.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.symera.yunyou.pay.alipay.PayResult;
import com.symera.yunyou.util.CommonUtil;

/**
 * Alipay results of the web pay page (what 1, obj = the raw PayTask.pay result), handled like
 * PayWebActivity's WeChat result.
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
            CommonUtil.toast(activity.getApplicationContext(), "支付宝支付成功");
            Intent intent = new Intent(activity.getApplicationContext(), OrderPayedActivity.class);
            intent.putExtra("name", activity.productName);
            intent.putExtra("integral", activity.integral);
            intent.putExtra("orderId", activity.orderId);
            activity.startActivity(intent);
            activity.finish();
        } else if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
            CommonUtil.toast(activity.getApplicationContext(), "支付宝支付结果确认中");
        } else {
            CommonUtil.toast(activity.getApplicationContext(), "支付宝支付失败");
        }
    }
}
