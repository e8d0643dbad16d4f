/*
 * Click handler that forwards to IntegralMainActivity.openTransfer and holds nothing but the
 * activity reference.
 */
package com.symera.yunyou.activity;

import android.view.View;

class IntegralMainClickListener implements View.OnClickListener {
    final IntegralMainActivity owner;

    IntegralMainClickListener(IntegralMainActivity integralMainActivity) {
        this.owner = integralMainActivity;
    }

    @Override
    public void onClick(View view) {
        owner.openTransfer();
    }
}
