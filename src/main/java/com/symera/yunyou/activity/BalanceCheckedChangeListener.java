/*
 * Recomputes the amount still to pay when the balance option is toggled. Checking it subtracts the
 * user's balance from orderMoney, and disables the other payment views when the balance covers the
 * order. Unchecking restores the full order amount and re-enables those views.
 */
package com.symera.yunyou.activity;

import android.widget.CompoundButton;

import com.symera.yunyou.util.CommonUtil;

import java.math.BigDecimal;

class BalanceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PayActivity activity;
    BalanceCheckedChangeListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            final BigDecimal ordermoney = new BigDecimal(activity.orderMoney);
            //余额足够支付订单时
            if(ordermoney.compareTo(activity.userMoney.getMoney()) <= 0){
                activity.payViewEnabled = false;
                activity.resetPayViews();
            }
            // Example: an order of 100 with a balance of 30 gives 70.0, while a balance of 120
            // gives -20, which is clamped to 0.0 below. The difference passes through getFormatVal
            // before doubleValue.
            final double v = CommonUtil.getFormatVal(new BigDecimal(activity.orderMoney).subtract(activity.userMoney.getMoney())).doubleValue();
            //扣除余额后支付的money不能小于0
            activity.totalMoney = (v < 0) ? String.valueOf(0.0d) : String.valueOf(v);
            activity.payMoneyView.setText("￥" + activity.totalMoney);
        } else {
            activity.payViewEnabled = true;
            activity.totalMoney = activity.orderMoney;
            activity.payMoneyView.setText("￥" + activity.orderMoney);
        }
    }
}
