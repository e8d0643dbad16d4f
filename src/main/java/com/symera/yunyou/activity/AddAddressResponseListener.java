package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.symera.yunyou.bean.AddAddressResponse;
import com.symera.yunyou.bean.AddressVo;

/**
 * 新增或修改地址返回的监听器
 *
 */
class AddAddressResponseListener implements Response.Listener<AddAddressResponse> {

	private final AddAddressActivity activity;

	AddAddressResponseListener(AddAddressActivity addAddressActivity) {
		this.activity = addAddressActivity;
	}

	@Override
	public void onResponse(AddAddressResponse response) {
		activity.progressDialog.dismiss();
		// On "00" a new AddressVo is filled through fillAddress with the returned id and sent back
		// as "select_address" with RESULT_OK. The message toast shows on either outcome.
		if ("00".equals(response.getReCode())) {
			AddressVo address = new AddressVo();
			activity.fillAddress(address,response.getId());
			Intent data = new Intent(activity.context,
					CommonAddressActivity.class);
			data.putExtra("select_address", address);
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		}
		Toast.makeText(activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
	}
}
