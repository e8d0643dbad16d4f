package com.symera.yunyou.activity;

import com.android.volley.Response;
import com.symera.yunyou.bean.ContactDefRes;

class ContactDefaultResponseListener implements Response.Listener<ContactDefRes> {
    final FillInOrderActivity activity;

    ContactDefaultResponseListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ContactDefRes response) {
        // Hidden on every reply, success or not, before the result is applied.
        this.activity.findViewById(2131559097).setVisibility(8);
        if("00".equals(response.getReCode())) {
            // A "00" reply must carry a contact, or the lines below throw.
            this.activity.linkman = response.getContact();
            this.activity.linkmanNameText.setText(this.activity.linkman.getName());
            this.activity.linkmanPhoneText.setText(this.activity.linkman.getPhone());
            this.activity.linkmanIdentityText.setText(this.activity.linkman.getIdentity());
            this.activity.linkmanAddText.setVisibility(0);
            this.activity.addLinkmanButton.setVisibility(8);
            this.activity.linkmanLayout.setVisibility(0);
        } else {
            // Any other code shows the add button instead of filling in the contact.
            this.activity.addLinkmanButton.setVisibility(0);
        }

    }
}
