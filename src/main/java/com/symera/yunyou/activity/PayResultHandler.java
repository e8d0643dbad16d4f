/*
 * Handler for PayActivity that turns messages into UI feedback. what = 1 carries the raw Alipay
 * result string from AlipayPayRunnable, which PayResult splits into status and result text. what =
 * 2 toasts a check result built from msg.obj, and other codes are ignored.
 */
package com.symera.yunyou.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.symera.yunyou.pay.alipay.PayResult;

class PayResultHandler extends Handler{
    final PayActivity activity;
    PayResultHandler(PayActivity activity) {
        // The no-argument constructor binds the handler to the looper of the constructing thread,
        // so it must be created on a thread that has one.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult((String) msg.obj);
                String result = payResult.getResult();
                String status = payResult.getResultStatus();
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(status, "9000")) {
                    activity.onPaySuccess();
                } else {
                    // “8000”代表支付结果还在等待确认
                    if (TextUtils.equals(status, "8000")) {
                        activity.showMessageDialog("支付宝支付结果确认中");
                    } else {// 其他值判断为支付失败
                        // Any status other than the two checked ones, including a null status, is
                        // reported as a failure with the result text appended.
                        activity.showMessageDialog("支付宝支付失败\n" + result);
                    }
                }
                break;
            }
            case 2: {
                Toast.makeText(activity.context, "检查结果为：" + msg.obj,
                        Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
