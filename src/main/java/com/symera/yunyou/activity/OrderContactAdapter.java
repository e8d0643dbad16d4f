/*
 * List adapter for the contacts on the order confirmation screen. Each row shows the contact's
 * name and one second line of information.
 */
package com.symera.yunyou.activity;

import com.symera.yunyou.R;
import android.content.Context;
import android.widget.TextView;

import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.util.StringUtils;

import java.util.List;

class OrderContactAdapter extends BaseListAdapter<ContactVO> {
    final FirmOrderActivity activity;

    public OrderContactAdapter(FirmOrderActivity activity, Context context, int layoutId, List list) {
        super(context, layoutId, list);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, ContactVO contact) {
        TextView nameText = (TextView)holder.getView(R.id.name);
        TextView infoText = (TextView)holder.getView(R.id.card);
        nameText.setText(contact.getName());
        // The identity number is shown when it is non-empty, and the phone otherwise. For example,
        // an empty identity with phone set shows the phone.
        infoText.setText(!StringUtils.isEmpty(contact.getIdentity())?contact.getIdentity():contact.getPhone());
    }
}
