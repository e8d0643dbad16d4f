/*
 * List adapter for the order form's traveller rows. Each ContactVO fills a name line and an
 * identity-card line. An entry without an id is shown as a generic placeholder traveller.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.R;
import android.content.Context;
import android.widget.TextView;

import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ContactVO;

import java.util.List;

class ContactAdapter extends BaseListAdapter<ContactVO> {
    final FillInOrderActivity activity;

    public ContactAdapter(FillInOrderActivity activity, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, ContactVO contact) {
        TextView nameText = (TextView)holder.getView(R.id.travel_name);
        TextView identityText = (TextView)holder.getView(R.id.travel_identity_card);
        // A null id marks an entry with no saved contact, such as the empty ContactVO that
        // DefaultContactList starts with. It shows the generic traveller label and clears the
        // identity line, so a recycled row does not keep old text.
        if(contact.getId() == null) {
            nameText.setText("旅客");
            identityText.setText("");
        } else {
            nameText.setText(contact.getName());
            identityText.setText("身份证:" + contact.getIdentity());
        }

    }
}
