/*
 * Handles a tap on a contact row. It stores the tapped position as the selection and redraws so
 * the check mark moves. The action button is shown only for a non-default contact; tapping the
 * default contact hides the button and shows a toast.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.symera.yunyou.bean.ContactVO;

class ContactsItemClickListener implements AdapterView.OnItemClickListener {
    final TopContactsActivity activity;

    ContactsItemClickListener(TopContactsActivity topContactsActivity) {
        this.activity = topContactsActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContactVO contactVO = activity.contactAdapter.getItem(position);
        activity.selectedIndex = position;
        activity.contactAdapter.notifyDataSetChanged();
        if (!contactVO.getIsDefault()) {
            activity.actionButton.setVisibility(View.VISIBLE);
        } else {
            activity.actionButton.setVisibility(View.GONE);
            Toast.makeText(activity.context, "已经是默认联系人", Toast.LENGTH_SHORT).show();
        }
    }
}
