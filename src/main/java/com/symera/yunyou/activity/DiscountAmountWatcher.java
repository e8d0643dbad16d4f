/*
 * Watches the no-discount amount field on the discount confirmation screen and recomputes the
 * amount to pay. Well-formed input no larger than the total yields the discounted remainder plus
 * the undiscounted part in payAmount and the pay view. A larger amount is cleared with a toast,
 * and malformed input loses its last character.
 */
package com.symera.yunyou.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.symera.yunyou.util.CommonUtil;

import java.math.BigDecimal;
import java.util.regex.Pattern;

class DiscountAmountWatcher implements TextWatcher {

    final ConfirmDiscountActivity activity;
    private String pattern;
    DiscountAmountWatcher(ConfirmDiscountActivity activity)
    {
        this.activity=activity;
        // Accepts "", "0", "12", "12." (a trailing dot), ".5", "12.5" and "12.34". Rejects "01" and
        // "12.345".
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
        // Empty text is read as 0.0, which the pattern accepts, so the truncation below never runs
        // on empty text.
        String money = "".equals(s.toString()) ? "0.0" : s.toString();
        if (Pattern.compile(pattern).matcher(money).matches()) {
            String totalMoney = activity.totalMoneyInput.getText().toString();
            String discountMoney = activity.noDiscountInput.getText().toString();
            totalMoney = TextUtils.isEmpty(totalMoney) ? "0.0" : totalMoney;
            discountMoney = TextUtils.isEmpty(discountMoney) ? "0.0" : discountMoney;
            BigDecimal bigTotalMoney = new BigDecimal(totalMoney);
            BigDecimal bigDiscountMoney = new BigDecimal(discountMoney);
            // compareTo below zero means the total is smaller, e.g. a total of 50 with 60 entered
            // clears this field.
            if (bigTotalMoney.compareTo(bigDiscountMoney) == -1) {
                Toast.makeText(activity.context, "优惠额不能大于总额,重新输入", Toast.LENGTH_SHORT).show();
                s.clear();
            } else {
                BigDecimal payfor = bigTotalMoney.subtract(bigDiscountMoney);
                // Example: total 100, no-discount 30, discount 0.9 gives 70 × 0.9 + 30 = 93.
                activity.payAmount = payfor.multiply(new BigDecimal(activity.discount)).add(bigDiscountMoney);
                activity.totalPayView.setText(CommonUtil.getFormatVal(activity.payAmount).doubleValue() + "");

            }
        } else {
            Toast.makeText(activity.context, "请输入标准小数，最小货币单位到分", Toast.LENGTH_SHORT).show();
            activity.noDiscountInput.setText(s.subSequence(0, s.length() - 1));
        }
    }
}
