package com.symera.yunyou.activity;

import android.view.View;

/**
 * Holds its AddAddressActivity. onClick leaves the screen unchanged.
 */
class AddAddressClickListener implements View.OnClickListener{
    final AddAddressActivity activity;
    AddAddressClickListener(AddAddressActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

    }
}
