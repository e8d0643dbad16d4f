package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.ContactVO;

class SetDefaultContactResponseListener implements Response.Listener<BaseResponse> {
    final TopContactsActivity activity;
    final ContactVO contact;

    SetDefaultContactResponseListener(TopContactsActivity topContactsActivity, ContactVO contact) {
        this.activity = topContactsActivity;
        this.contact = contact;
    }

    @Override
    public void onResponse(BaseResponse response) {
        activity.loadingDialog.dismiss();
        // defaultPosition is the row the adapter last bound as the default (-1: none). That row is
        // cleared and then the chosen contact is marked as default.
        if ("00".equals(response.getReCode())) {
            if (activity.defaultPosition != -1) {
                activity.contacts.get(activity.defaultPosition).setIsDefault(false);
            }
            contact.setIsDefault(true);
            activity.contactAdapter.notifyDataSetChanged();
            activity.actionButton.setVisibility(View.GONE);
        }
        // The server message is shown for success and failure alike.
        Toast.makeText(activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
    }
}
