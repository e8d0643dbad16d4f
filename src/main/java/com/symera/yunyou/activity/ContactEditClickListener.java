/*
 * Opens the passenger-info editor for one contact row. It records that row's position in the
 * activity and starts the editor for a result.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;

import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ContactVO;

class ContactEditClickListener implements View.OnClickListener {
    final ContactListAdapter adapter;
    final ContactVO contact;
    final CommonViewHolder viewHolder;

    ContactEditClickListener(ContactListAdapter adapter,ContactVO contact,CommonViewHolder viewHolder) {
        this.adapter = adapter;
        this.contact = contact;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = AddPeopleInfoActivity.startActivity(adapter.context, contact, false, "旅客信息");
        // editPosition is set before the editor starts, so it is already stored when the result
        // for editRequestCode comes back.
        adapter.activity.editPosition = viewHolder.getmPosition();
        adapter.activity.startActivityForResult(intent, TopContactsActivity.editRequestCode);
    }
}
