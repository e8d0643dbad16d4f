/*
 * Watches the payment password grid and submits the withdrawal as soon as six characters are
 * typed. It reaches the activity through the submit click listener that created it.
 */
package com.symera.yunyou.activity;

import com.jungly.gridpasswordview.GridPasswordView;

class WithdrawalsPasswordInputListener implements GridPasswordView.OnPasswordChangedListener {
    final WithdrawalsSubmitClickListener clickListener;

    WithdrawalsPasswordInputListener(WithdrawalsSubmitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTextChanged(String password) {
        if (password.length() == 6) {
            clickListener.activity.submitWithdrawal(password);
        }
    }

    @Override
    public void onInputFinish(String password) {

    }
}
