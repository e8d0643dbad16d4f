/*
 * Applies a successful delete to TopContactsActivity's state: it clears the selection if it was on
 * this contact, drops the default marker, removes the contact and redraws. A non-"00" code shows
 * the server message instead.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.ContractListRes;

class ContactDeleteResponseListener implements Response.Listener<ContractListRes> {
    final TopContactsActivity activity;
    final ContactVO contact;

    ContactDeleteResponseListener(TopContactsActivity topContactsActivity, ContactVO contactVO) {
        this.activity = topContactsActivity;
        this.contact = contactVO;
    }

    @Override
    public void onResponse(ContractListRes response) {
        activity.loadingDialog.dismiss();
        if ("00".equals(response.getReCode())) {
            // Contacts are matched by id. If the deleted contact is the selected one, the
            // selection and the action button go away.
            if (activity.selectedIndex != -1 && activity.contacts.get(activity.selectedIndex).getId() == contact.getId()) {
                activity.selectedIndex = -1;
                activity.actionButton.setVisibility(View.GONE);
            }
            // Removes by object, not by position; no row is the known default after deleting it.
            if (contact.getIsDefault()) {
                activity.defaultPosition = -1;
            }
            // The index is read before the removal so the selection can be shifted afterwards. For
            // example, with selectedIndex 3 and the contact at 1, the selection becomes 2 and
            // stays on the same contact.
            int removedIndex = activity.contacts.indexOf(contact);
            activity.contacts.remove(contact);
            if (removedIndex != -1 && activity.selectedIndex > removedIndex) {
                activity.selectedIndex--;
            }
            activity.contactAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
