/*
 * Handles the reply to deleting one contact, parsed as a ContractListRes. The ContactVO given at
 * construction is the entry it removes from SelectActivity's contacts.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.ContactVO;
import com.symera.yunyou.bean.ContractListRes;

class DeleteContactResponseListener implements Listener<ContractListRes> {

	private final SelectActivity activity;
	private final ContactVO vo;

	DeleteContactResponseListener(SelectActivity selectActivity,
			ContactVO contactVO) {
		this.activity = selectActivity;
		this.vo = contactVO;
	}

	@Override
	public void onResponse(ContractListRes response) {
		activity.loadingDialog.dismiss();
		// On reCode "00" the contact is removed by equals and the adapter is redrawn. Otherwise
		// the server's reMsg is shown as a toast and the list stays as it is.
		if("00".equals(response.getReCode())){
			activity.contacts.remove(vo);
			activity.contactAdapter.notifyDataSetChanged();
		}else{
			Toast.makeText(activity.context, response.getReMsg(), Toast.LENGTH_SHORT).show();
		}
	}
}
