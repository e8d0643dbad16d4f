/*
 * Forwards every tap to its activity's selectArea, passing the tapped view along; it keeps no
 * state beyond that activity reference.
 */
package com.symera.yunyou.activity;

import android.view.View;

/**
 * Opens the area picker of its AddAddressActivity.
 */
class AddAddressClickListener implements View.OnClickListener{
    final AddAddressActivity activity;
    AddAddressClickListener(AddAddressActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.selectArea(v);
    }
}
