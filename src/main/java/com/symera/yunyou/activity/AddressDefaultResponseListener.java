package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.AddressDefRes;

class AddressDefaultResponseListener implements Response.Listener<AddressDefRes> {
    final FillInOrderActivity activity;

    AddressDefaultResponseListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AddressDefRes response) {
        // Hidden on every reply, success or not, before the result is applied.
        this.activity.findViewById(2131559085).setVisibility(8);
        if("00".equals(response.getReCode())) {
            this.activity.address = response.getAddress();
            this.activity.addressNameText.setText(this.activity.address.getName());
            this.activity.addressPhoneText.setText(this.activity.address.getPhone());
            // The parts are joined with no separator. A null part shows up as the text "null".
            this.activity.addressDetailText.setText(this.activity.address.getProvince() + this.activity.address.getCity() + this.activity.address.getArea() + this.activity.address.getAddress());
            this.activity.addressLayout.setVisibility(0);
            this.activity.addressAddText.setVisibility(0);
            this.activity.addAddressButton.setVisibility(8);
        } else {
            // Any other code shows the add button instead of filling in the address.
            this.activity.addAddressButton.setVisibility(0);
        }

    }
}
