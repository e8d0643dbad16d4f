/*
 * Handles a tap on an address row in SelectAddressActivity.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.symera.yunyou.bean.AddressVo;

import java.io.Serializable;

class SelectAddressItemClickListener implements AdapterView.OnItemClickListener {

	private final SelectAddressActivity activity;

	SelectAddressItemClickListener(SelectAddressActivity selectAddressActivity) {
		this.activity = selectAddressActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		AddressVo addressVo = activity.addressAdapter.getItem(position);
		// The id's int value is compared as text with selectedAddressId, and tapping the already
		// selected address shows the duplicate dialog. Any other address is sent to
		// AddAddressActivity as "address_info", and its result comes back under selectRequestCode.
		if(String.valueOf(addressVo.getId().intValue()).equals(activity.selectedAddressId)){
			activity.showDuplicateDialog();
			return;
		}else{
			Intent data = new Intent(activity.context,
					AddAddressActivity.class);
			data.putExtra("address_info", (Serializable) activity.addressAdapter.getItem(position));
			activity.startActivityForResult(data, SelectAddressActivity.selectRequestCode);
		}
	}

}
