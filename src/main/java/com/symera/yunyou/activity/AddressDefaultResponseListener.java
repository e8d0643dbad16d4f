/*
 * Volley success handler for the default-address request. It always hides the address wait
 * indicator. Only a result code of "00" stores the returned address on the activity, fills the
 * name, phone and detail fields, shows the address block and hides the add button. Any other code
 * only shows the add-address button.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.R;
import android.view.View;
import com.android.volley.Response;
import com.symera.yunyou.bean.AddressDefRes;

class AddressDefaultResponseListener implements Response.Listener<AddressDefRes> {
    final FillInOrderActivity activity;

    AddressDefaultResponseListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AddressDefRes response) {
        this.activity.findViewById(R.id.address_wait).setVisibility(View.GONE);
        // The address is kept on the activity as well as shown, so it is replaced on every
        // successful response.
        if("00".equals(response.getReCode())) {
            this.activity.address = response.getAddress();
            this.activity.addressNameText.setText(this.activity.address.getName());
            this.activity.addressPhoneText.setText(this.activity.address.getPhone());
            // Province, city, area and street are joined with no separator between them.
            this.activity.addressDetailText.setText(this.activity.address.getProvince() + this.activity.address.getCity() + this.activity.address.getArea() + this.activity.address.getAddress());
            this.activity.addressLayout.setVisibility(View.VISIBLE);
            this.activity.addressAddText.setVisibility(View.VISIBLE);
            this.activity.addAddressButton.setVisibility(View.GONE);
        } else {
            this.activity.addAddressButton.setVisibility(View.VISIBLE);
        }

    }
}
