/*
 * Handles the save click on the address screen: with no existing address it checks the input and
 * may submit a new address, otherwise it submits an update.
 */
package com.symera.yunyou.activity;

import android.view.View;

class AddAddressClickListener2 implements View.OnClickListener {
    final AddAddressActivity activity;
    AddAddressClickListener2(AddAddressActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // A null address means the screen is creating rather than editing; submitNewAddress runs
        // only when validateInput returns false.
        if(activity.address == null){
            if(!activity.validateInput()){
                activity.submitNewAddress();
            }
        }else{
            //修改地址信息
            activity.submitAddressUpdate();
        }
    }
}
