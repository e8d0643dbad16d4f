/*
 * Handles the reply to deleting one address. The AddressVo captured at construction is the one
 * removed from SelectAddressActivity's list.
 */
package com.symera.yunyou.activity;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.AddressVo;
import com.symera.yunyou.bean.BaseResponse;

/**
 * 删除地址返回的监听器
 *
 */
class DeleteAddressResponseListener2 implements Listener<BaseResponse> {

	private final SelectAddressActivity activity;
	private final AddressVo vo;

	DeleteAddressResponseListener2(SelectAddressActivity selectAddressActivity,
			AddressVo addressVo) {
		this.activity = selectAddressActivity;
		this.vo = addressVo;
	}

	@Override
	public void onResponse(BaseResponse response) {
		activity.loadingDialog.dismiss();
		// Only reCode "00" removes the address, and List.remove finds the entry by equals. Other
		// codes leave the list unchanged and show no message.
		if("00".equals(response.getReCode())){
			activity.addresses.remove(vo);
			activity.addressAdapter.notifyDataSetChanged();
		}

	}
}
