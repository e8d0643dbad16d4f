/*
 * Handles the common-address reply for SelectAddressActivity, and the loading dialog is dismissed
 * first whatever the outcome.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.CommonAddressRes;

/**
 * 常用地址返回的监听器
 *
 */
class CommonAddressResponseListener implements Listener<CommonAddressRes> {

	private final SelectAddressActivity activity;

	CommonAddressResponseListener(SelectAddressActivity selectAddressActivity) {
		this.activity = selectAddressActivity;
	}

	@Override
	public void onResponse(CommonAddressRes response) {
		activity.loadingDialog.dismiss();
		// Only reCode "00" touches the list. Clearing before addAll replaces the old rows, so a
		// reload never duplicates entries. Other codes leave the list unchanged and show nothing.
		if("00".equals(response.getReCode())){
			activity.addresses.clear();
			activity.addresses.addAll(response.getAddresss());
			activity.addressAdapter.notifyDataSetChanged();
		}

	}
}
