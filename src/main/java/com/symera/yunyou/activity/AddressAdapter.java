/*
 * Binds each AddressVo in SelectAddressActivity's address list to a row that shows name, detail
 * and phone. It marks the row whose id matches the activity's selectedAddressId with a selected
 * icon.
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

/**
 * 地址列表adapter
 * 
 */
class AddressAdapter extends BaseListAdapter<AddressVo> {

	private final SelectAddressActivity activity;

	public AddressAdapter(SelectAddressActivity activity, Context context,
			int resource, List<AddressVo> datas) {
		super(context, resource, datas);
		this.activity = activity;
	}

	@Override
	public void convert(CommonViewHolder cvh, AddressVo item) {
		TextView addressName = cvh.getView(R.id.travel_name);
		TextView address_detail = cvh.getView(R.id.address_detail);
		TextView travel_mobile = cvh.getView(R.id.travel_mobile);
		IconView icon_default = cvh.getView(R.id.icon_default);
		// The id is turned into a string and compared with selectedAddressId, and a null
		// selectedAddressId matches no row. Both branches set the text and the color, so a
		// recycled row never keeps a stale selected mark.
		if (String.valueOf(item.getId()).equals(activity.selectedAddressId)) {
			icon_default.setText(R.string.icon_selected);
			icon_default.setTextColor(activity.getResources().getColor(
					R.color.green));
		} else {
			icon_default.setText(R.string.icon_unselected);
			icon_default.setTextColor(activity.getResources().getColor(
					R.color.gray));
		}
		addressName.setText(item.getName());
		address_detail.setText(item.getAddress());
		travel_mobile.setText(item.getPhone());
	}
}
