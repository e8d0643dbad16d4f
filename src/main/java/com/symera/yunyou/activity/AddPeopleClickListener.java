/*
 * Click handler that starts AddPeopleInfoActivity with a plain intent, launched from the context
 * given at construction rather than from the clicked view.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class AddPeopleClickListener implements View.OnClickListener {

	final ChoicePeopleView choicePeopleView;
	
	final Context context;
	
	AddPeopleClickListener(ChoicePeopleView choicePeopleView,Context context) {
		this.choicePeopleView = choicePeopleView;
		this.context = context;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(context,AddPeopleInfoActivity.class);
		context.startActivity(intent);
		
	}

}
