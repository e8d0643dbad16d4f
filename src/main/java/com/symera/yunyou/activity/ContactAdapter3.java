/*
 * Binds each ContactVO to a row in SelectActivity's contact list and shows masked phone and
 * identity numbers. The row's radio button is checked when the contact's id is in selectedIds.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.ContactVO;

import java.util.List;

/**
 * 出行人员列表adapter
 * 
 */
class ContactAdapter3 extends BaseListAdapter<ContactVO> {

	final SelectActivity activity;

	public ContactAdapter3(SelectActivity activity, Context context, int resource,
			List<ContactVO> datas) {
		super(context, resource, datas);
		this.activity = activity;
	}

	@Override
	public void convert(CommonViewHolder cvh, ContactVO item) {
		TextView travel_nameTv = cvh.getView(R.id.travel_name);
		TextView travel_idTv = cvh.getView(R.id.travel_id);
		TextView travel_mobileTv = cvh.getView(R.id.travel_mobile);
		RadioButton radioButton = cvh.getView(R.id.common_contact_check_cb);
		// selectedIds holds ids as strings, so the id is converted with String.valueOf before the
		// lookup.
		boolean isChecked = activity.selectedIds.contains(String.valueOf(item.getId()));
		radioButton.setChecked(isChecked);
		travel_nameTv.setText(item.getName());
		// Keeps the first three characters and everything from index 7, so "12345678901" becomes
		// "手机号: 123****8901".
		travel_mobileTv.setText("手机号: "+item.getPhone().substring(0, 3)+"****"+item.getPhone().substring(7));
		// A null identity, or one shorter than 15 characters, shows as not filled, which keeps the
		// substrings below in range. For example "123456789012345678" shows as
		// "123456********5678".
		if(item.getIdentity()==null||item.getIdentity().length()<15){
			travel_idTv.setText("身份证: 未填");
		}else{
			travel_idTv.setText("身份证: "+item.getIdentity().substring(0,6)+"********"+item.getIdentity().substring(14));
		}
	}
}
