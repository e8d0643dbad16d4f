/*
 * Binds each AddressVo to a list row: fills name, address and phone, wires the edit icon, and
 * draws a checked or unchecked radio icon from the activity's selectedIndex and the address's
 * default flag.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.widgets.IconView;

import java.util.List;

class AddressListAdapter extends BaseListAdapter<AddressVo> {

    final CommonAddressActivity activity;

    public AddressListAdapter(CommonAddressActivity activity, Context context, int layoutId, List<AddressVo> list) {
        super(context, layoutId, list);
        this.activity=activity;
    }

    @Override
    public void convert(CommonViewHolder holder, AddressVo address) {

        TextView nameText=holder.getView(R.id.name_text);
        TextView addressText=holder.getView(R.id.address_text);
        TextView phoneText=holder.getView(R.id.phone_text);

        IconView editIcon=holder.getView(R.id.edit_icon);
        IconView defaultIcon=holder.getView(R.id.default_icon);

        // A fresh listener is attached on every bind because rows are reused; it captures this
        // row's address and holder.
        editIcon.setOnClickListener(new AddressEditClickListener(this, holder, address));

        //当前项被选中，或未选中任何项且为默认地址时，显示已选择图标
        if(holder.getmPosition()==activity.selectedIndex||(activity.selectedIndex==-1&&address.getIsDefault()))
        {
            // Example: with selectedIndex -1 the default address shows the blue check; once
            // selectedIndex is 2, only row 2 is checked, even if another row is the default.
            defaultIcon.setText(R.string.ic_done);
            defaultIcon.setTextColor(activity.getResources().getColor(R.color.blue));
        }
        else
        {
            defaultIcon.setText(R.string.ic_radio_unchecked);
            defaultIcon.setTextColor(activity.getResources().getColor(R.color.address_icon));
        }
        nameText.setText(address.getName());
        addressText.setText(address.getAddress());
        phoneText.setText(address.getPhone());
    }



}
