/*
 * Volley success handler for the default-contact request. It always hides the people wait
 * indicator. A result code of "00" stores the returned contact as the activity's linkman, fills
 * the name, phone and identity fields, and swaps the add button for the linkman block. Any other
 * code only shows the add button.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.R;
import android.view.View;
import com.android.volley.Response;
import com.symera.yunyou.bean.ContactDefRes;

class ContactDefaultResponseListener implements Response.Listener<ContactDefRes> {
    final FillInOrderActivity activity;

    ContactDefaultResponseListener(FillInOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ContactDefRes response) {
        this.activity.findViewById(R.id.people_wait).setVisibility(View.GONE);
        // Only this code counts as a default contact found. The linkman object is kept on the
        // activity, not just displayed.
        if("00".equals(response.getReCode())) {
            this.activity.linkman = response.getContact();
            this.activity.linkmanNameText.setText(this.activity.linkman.getName());
            this.activity.linkmanPhoneText.setText(this.activity.linkman.getPhone());
            this.activity.linkmanIdentityText.setText(this.activity.linkman.getIdentity());
            this.activity.linkmanAddText.setVisibility(View.VISIBLE);
            this.activity.addLinkmanButton.setVisibility(View.GONE);
            this.activity.linkmanLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.addLinkmanButton.setVisibility(View.VISIBLE);
        }

    }
}
