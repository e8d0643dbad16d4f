/*
 * Receives the contact list for TopContactsActivity. It dismisses the loading dialog, then on "00"
 * appends the contacts and redraws the list; any other code shows the reply message. addAll
 * appends to whatever the list already holds, and nothing here clears it first.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.ContractListRes;

class ContactListResponseListener implements Response.Listener<ContractListRes> {
    final TopContactsActivity activity;

    ContactListResponseListener(TopContactsActivity topContactsActivity) {
        this.activity = topContactsActivity;
    }

    @Override
    public void onResponse(ContractListRes response) {
        activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            activity.contacts.addAll(response.getContacts());
            activity.contactAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
