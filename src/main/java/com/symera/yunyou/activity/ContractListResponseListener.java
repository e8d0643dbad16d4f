/*
 * Handles the contact-list reply for SelectActivity and dismisses its loading dialog before
 * anything else.
 */
package com.symera.yunyou.activity;

import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.symera.yunyou.bean.ContractListRes;

class ContractListResponseListener implements Listener<ContractListRes> {

	private final SelectActivity activity;

	ContractListResponseListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onResponse(ContractListRes response) {
		activity.loadingDialog.dismiss();
		// On reCode "00" the returned contacts are appended to the existing list without clearing
		// it, then the adapter is redrawn. Any other code shows the server's reMsg as a toast.
		if ("00".equals(response.getReCode())) {
			activity.contacts.addAll(response.getContacts());
			activity.contactAdapter.notifyDataSetChanged();
		} else {
			Toast.makeText(activity.context, response.getReMsg(),
					Toast.LENGTH_SHORT).show();
		}
	}
}
