/*
 * Watches the payment password grid and submits the transfer to IntegralAssignment once six
 * characters have been typed.
 */
package com.symera.yunyou.activity;

import com.jungly.gridpasswordview.GridPasswordView;

class PasswordInputListener implements GridPasswordView.OnPasswordChangedListener {
    final TransferClickListener parent;

    PasswordInputListener(TransferClickListener transferClickListener) {
        this.parent = transferClickListener;
    }

    @Override
    public void onTextChanged(String str) {
        // Checked on every change rather than in onInputFinish, so submitTransfer runs as soon as
        // the length reaches 6.
        if (str.length() == 6) {
            parent.owner.submitTransfer(str);
        }
    }

    @Override
    public void onInputFinish(String str) {
    }
}
