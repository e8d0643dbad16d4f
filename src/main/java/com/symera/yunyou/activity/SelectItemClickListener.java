/*
 * Handles a tap on a contact row in SelectActivity.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;

import com.symera.yunyou.bean.ContactVO;

class SelectItemClickListener implements AdapterView.OnItemClickListener {

	private final SelectActivity activity;

	SelectItemClickListener(SelectActivity selectActivity) {
		this.activity = selectActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item comes from the list view's own adapter. A contact whose id is already in
		// selectedIds shows the duplicate dialog; otherwise editContact gets its position and the
		// contact.
		ContactVO contactVO = (ContactVO) parent.getAdapter().getItem(position);
		if(activity.selectedIds.contains(String.valueOf(contactVO.getId()))){
			activity.showDuplicateDialog();
			return;
		}else{
			activity.editContact(position, contactVO);
		}
	}
}
