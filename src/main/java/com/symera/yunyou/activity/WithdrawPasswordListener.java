package com.symera.yunyou.activity;

/**
 * Password callback for the withdraw dialog. onInputFinish does nothing, so only onTextChanged can
 * submit.
 */
class WithdrawPasswordListener implements com.jungly.gridpasswordview.GridPasswordView.OnPasswordChangedListener {
    final WithdrawClickListener parent;

    WithdrawPasswordListener(WithdrawClickListener paramWithdrawClickListener) {
        this.parent = paramWithdrawClickListener;
    }

    @Override
    public void onInputFinish(String paramString) {
    }

    // Submits once all six password digits are entered.
    @Override
    public void onTextChanged(String paramString) {
        if (paramString.length() == 6)
            this.parent.activity.submitWithdraw(paramString);
    }
}
