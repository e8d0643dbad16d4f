/*
 * Removes one payer row from the fee screen. It lowers the activity's payer count only for saved
 * contacts, drops the entry at the holder's position, and then refreshes the adapter.
 */
package com.symera.yunyou.activity;

import android.view.View;

import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ContactVO;

class ContactRemoveListener implements View.OnClickListener {

    final AncientTownFeeContactAdapter contactAdapter;
    final ContactVO contact;
    final CommonViewHolder holder;

    ContactRemoveListener(AncientTownFeeContactAdapter contactAdapter, ContactVO contact, CommonViewHolder holder) {

        this.contactAdapter = contactAdapter;
        this.contact = contact;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(contact.getId() != null) {
            contactAdapter.activity.payerCount--;
        }

        // Removes by index taken from the holder, not by contact object.
        contactAdapter.activity.payers.remove(holder.getmPosition());

        contactAdapter.notifyDataSetChanged();
    }
}
