/*
 * Watches the total amount field on the discount confirmation screen and recomputes the amount to
 * pay on each edit. Valid input is compared against the no-discount amount, then the discounted
 * part plus the undiscounted part is written to payAmount and the pay view. Invalid input is
 * reported in a toast and its last typed character is removed.
 */
package com.symera.yunyou.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.symera.yunyou.util.CommonUtil;

import java.math.BigDecimal;
import java.util.regex.Pattern;

class CouponAmountWatcher implements TextWatcher {

    final ConfirmDiscountActivity activity;
    private String pattern;
    CouponAmountWatcher(ConfirmDiscountActivity activity)
    {
        this.activity=activity;
        // At most two decimal digits (down to the cent) and no leading zero.
        pattern = "^(0?|[1-9][0-9]*)(\\.\\d{0,2})?$";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //总额变化时清空不参与折扣的金额
        activity.noDiscountInput.setText("");
        // Empty text counts as 0.0, which matches the pattern, so the else branch only sees
        // non-empty text.
        String money = "".equals(s.toString()) ? "0.0" : s.toString();
        if (Pattern.compile(pattern).matcher(money).matches()) {
            String totalMoney = activity.totalMoneyInput.getText().toString();
            String discountMoney = activity.noDiscountInput.getText().toString();
            totalMoney = TextUtils.isEmpty(totalMoney) ? "0.0" : totalMoney;
            discountMoney = TextUtils.isEmpty(discountMoney) ? "0.0" : discountMoney;
            BigDecimal bigTotalMoney = new BigDecimal(totalMoney);
            BigDecimal bigDiscountMoney = new BigDecimal(discountMoney);
            if (bigTotalMoney.compareTo(bigDiscountMoney) == -1) {
                Toast.makeText(activity.context, "总额不能小于折扣额,重新输入", Toast.LENGTH_SHORT).show();
                s.clear();
            } else {
                BigDecimal payfor = bigTotalMoney.subtract(bigDiscountMoney);
                // Example: total 100, no-discount 20, discount 0.8 gives (100 − 20) × 0.8 + 20 =
                // 84.
                activity.payAmount = payfor.multiply(new BigDecimal(activity.discount)).add(bigDiscountMoney);
                activity.totalPayView.setText(CommonUtil.getFormatVal(activity.payAmount).doubleValue() + "");
            }
        } else {
            Toast.makeText(activity.context, "请输入标准小数，最小优惠单位到分", Toast.LENGTH_SHORT).show();
            // Drops the last typed character, e.g. "12.345" becomes "12.34".
            activity.totalMoneyInput.setText(s.subSequence(0, s.length() - 1));
        }
    }
}
