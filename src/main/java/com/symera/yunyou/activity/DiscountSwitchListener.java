/*
 * Toggle handler for the no-discount section: it clears the no-discount amount, then shows the
 * section when checked, or hides it and sets the pay view to the whole total times the discount.
 */
package com.symera.yunyou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import java.math.BigDecimal;

class DiscountSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ConfirmDiscountActivity activity;
    DiscountSwitchListener(ConfirmDiscountActivity activity)
    {
        this.activity=activity;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //切换时清空不参与折扣的金额
        activity.noDiscountInput.setText("");
        if (isChecked) {
            activity.sectionView.setVisibility(View.VISIBLE);
        } else {
            activity.sectionView.setVisibility(View.GONE);
            String totalMoney = activity.totalMoneyInput.getText().toString();
            totalMoney = TextUtils.isEmpty(totalMoney) ? "0.0" : totalMoney;
            BigDecimal bigTotalMoney = new BigDecimal(totalMoney);
            // With no undiscounted part the whole total is discounted, e.g. total 100 at discount
            // 0.85 shows 85.0; an empty total counts as 0.0.
            BigDecimal payfor = bigTotalMoney.multiply(new BigDecimal(activity.discount));
            activity.totalPayView.setText(payfor.doubleValue() + "");
        }
    }
}
