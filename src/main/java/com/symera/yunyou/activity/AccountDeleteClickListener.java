/*
 * Click handler for a row's delete icon. It shows a two-button confirmation dialog and wires its
 * buttons to DeleteCancelListener and DeleteConfirmListener, which get this listener so the
 * confirm path can reach the row's account and the activity.
 */
package com.symera.yunyou.activity;

import android.view.Gravity;
import android.view.View;

import com.symera.yunyou.bean.AccountVO;

class AccountDeleteClickListener implements View.OnClickListener {
	
	final AccountListAdapter adapter;
	
	final AccountVO account;

	 AccountDeleteClickListener(AccountListAdapter adapter,AccountVO account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public void onClick(View v) {
		com.flyco.dialog.widget.NormalDialog dialog = new com.flyco.dialog.widget.NormalDialog(adapter.activity.context);
		dialog.content("确定要删除该账号").btnNum(2).title("提示")
		.contentGravity(Gravity.CENTER).showAnim(new com.flyco.animation.BounceEnter.BounceTopEnter()).dismissAnim(new com.flyco.animation.SlideExit.SlideBottomExit()).show();
		dialog.setOnBtnClickL(new DeleteCancelListener(this,dialog), new DeleteConfirmListener(this,dialog));
	}

}
