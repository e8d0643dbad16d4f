/*
 * Click handler for the home service icon. It passes the fragment's activity and
 * MainActivity.servicePhone to CommonUtil.callSupport.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.util.CommonUtil;

class CallSupportClickListener implements View.OnClickListener {
    final HomeFragment owner;

    CallSupportClickListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onClick(View v) {
        CommonUtil.callSupport(owner.getActivity(), MainActivity.servicePhone);
    }
}
