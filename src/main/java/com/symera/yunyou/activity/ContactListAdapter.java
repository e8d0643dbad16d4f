/*
 * Binds one contact row for TopContactsActivity. It draws a checked or empty frame, shows the
 * name, a masked phone and a masked identity number, and attaches an edit listener. Binding also
 * records the default contact's row in activity.defaultPosition, which the delete and set-default
 * handlers read.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.widgets.IconView;

import java.util.List;

class ContactListAdapter extends BaseListAdapter<ContactVO> {
    final TopContactsActivity activity;

    public ContactListAdapter(TopContactsActivity topContactsActivity, Context context, int layoutId, List<ContactVO> listData) {
        super(context, layoutId, listData);
        this.activity = topContactsActivity;
    }

    @Override
    public void convert(CommonViewHolder helper, ContactVO item) {
        TextView nameText = (TextView) helper.getView(R.id.contact_name);
        TextView phoneText = (TextView) helper.getView(R.id.contact_phone);
        TextView passportText = (TextView) helper.getView(R.id.contact_passport);
        IconView editIcon = (IconView) helper.getView(R.id.contact_edit);
        final IconView checkIcon = (IconView) helper.getView(R.id.check);
        editIcon.setOnClickListener(new ContactEditClickListener(this,item,helper));
        // The row is checked when it is the selected row. With no selection (-1), the default
        // contact's row is checked instead.
        if (helper.getmPosition() == activity.selectedIndex || (activity.selectedIndex == -1 && item.getIsDefault())) {
            checkIcon.setText(R.string.icon_frame_checked);
            checkIcon.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        } else {
            checkIcon.setText(R.string.icon_frame);
            checkIcon.setTextColor(activity.getResources().getColor(R.color.gray00));
        }
        // defaultPosition is a side effect of binding: it holds the last bound row whose contact
        // is the default.
        if (item.getIsDefault()) {
            activity.defaultPosition = helper.getmPosition();
        }
        nameText.setText(item.getName());
        // Keeps the first 3 characters, puts four asterisks in place of characters 3 to 6 and
        // keeps the rest. For example, 13812345678 becomes 138****5678.
        phoneText.setText(item.getPhone().substring(0,3) + "****" + item.getPhone().substring(7));
        // Identities of 15 or more characters keep the first 6, show eight asterisks and keep
        // everything from index 14. An 18-character value therefore shows 6 + 8 + 4 characters.
        // Shorter or null values show fixed placeholder text.
        if (item.getIdentity() != null && item.getIdentity().length()>=15){
            passportText.setText(item.getIdentity().substring(0,6) + "********" + item.getIdentity().substring(14));
        }else {
            passportText.setText("未填");
        }

    }
}
