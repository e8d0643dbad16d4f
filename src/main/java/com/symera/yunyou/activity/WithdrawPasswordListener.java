/*
 * Listens to the pay-password grid opened by WithdrawClickListener and reaches the activity
 * through that parent. onInputFinish is empty, so submission depends only on onTextChanged.
 */
package com.symera.yunyou.activity;

class WithdrawPasswordListener implements com.jungly.gridpasswordview.GridPasswordView.OnPasswordChangedListener {
    final WithdrawClickListener parent;

    WithdrawPasswordListener(WithdrawClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onInputFinish(String password) {
    }

    // Submits once all six password digits are entered.
    @Override
    public void onTextChanged(String password) {
        if (password.length() == 6)
            this.parent.activity.submitWithdraw(password);
    }
}
