/*
 * Makes a blocking Alipay PayTask.pay call with the given order string, then posts the raw result
 * string to the activity's handler as a message with what = 1, which is the case PayResultHandler
 * parses.
 */
package com.symera.yunyou.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {
    final PayActivity activity;
    final String orderString;
    AlipayPayRunnable(PayActivity activity, String orderString) {
        this.activity = activity;
        this.orderString = orderString;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderString);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
