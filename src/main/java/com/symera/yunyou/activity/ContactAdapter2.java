/*
 * Binds contact entries to rows on the order detail screen, filling in a name and a second line
 * taken from the contact.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.util.StringUtils;

import java.util.List;

class ContactAdapter2 extends BaseListAdapter<ContactVO> {

    final OrderDetailActivity activity;

    public ContactAdapter2(OrderDetailActivity finactivty,Context context, int layoutId,List<ContactVO> mDatas) {
        super(context, layoutId, mDatas);
        activity=finactivty;
    }

    public void convert(CommonViewHolder holer,ContactVO item){

        TextView nameText = (TextView)holer.getView(R.id.guest_name);

        TextView identityText = (TextView)holer.getView(R.id.guest_identity);

        nameText.setText(item.getName());
        // The second line falls back to the phone number when the identity is empty per
        // StringUtils.isEmpty; for example, an empty identity with a phone set shows the phone.
        String identityStr = StringUtils.isEmpty(item.getIdentity())?item.getPhone():item.getIdentity();
        identityText.setText(identityStr);
    }
}
