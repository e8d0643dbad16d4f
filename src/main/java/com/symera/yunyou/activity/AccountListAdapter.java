/*
 * Binds each AccountVO of CommonAccountActivity's account list to a row showing its icon, name,
 * number and default marker. It attaches click handlers for setting the default and for deleting,
 * and, when the activity was opened for a result, for picking the account. Binding also records
 * the default account in the activity's selectedAccount, which AccountDefaultListener later
 * unflags.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.adapter.BaseListAdapter;
import com.symera.yunyou.adapter.CommonViewHolder;
import com.symera.yunyou.bean.AccountVO;
import com.symera.yunyou.widgets.IconView;

import java.util.List;

class AccountListAdapter extends BaseListAdapter<AccountVO> {

	final CommonAccountActivity activity;
	
	public AccountListAdapter(CommonAccountActivity activity,Context context, int layoutId,List<AccountVO> listItems) {
		super(context, layoutId, listItems);
		this.activity = activity;
	}

	@Override
	public void convert(CommonViewHolder holder, final AccountVO vo) {
		ImageView iconView = holder.getView(R.id.icon_account);
		TextView nameText = holder.getView(R.id.text_account_name);
		TextView cardTypeText = holder.getView(R.id.text_card_type);
		TextView defaultText = holder.getView(R.id.text_default);
		IconView defaultIconView = holder.getView(R.id.image_default);
		LinearLayout defaultButton = holder.getView(R.id.btn_default);
		TextView accountNoText = holder.getView(R.id.text_account_no);
		ImageView deleteButton = holder.getView(R.id.icon_delete_card);
		// Type 1 is shown as a bank card. Any other type takes the else branch with the plain
		// account string, and types 2 and 3 get fixed names.
		if (vo.getType() == 1){
			iconView.setImageResource(R.drawable.ic_account_icon_unionpay);
			String cardNo = vo.getCardNumber();
			// Keeps the first and last four characters, e.g. "6222020200112233" becomes "6222 ****
			// **** 2233"; the number needs at least four characters or substring throws.
			cardNo = cardNo.substring(0, 4) + " **** **** "+cardNo.substring(cardNo.length()-4, cardNo.length());
			accountNoText.setText(cardNo);
			cardTypeText.setVisibility(View.GONE);
			nameText.setText(vo.getBankName());
			String cardTypeName = "";
			// Card type 1 is labelled a debit card (储蓄卡); every other value is labelled a credit
			// card (信用卡).
			if (vo.getCardType() == 1){
				cardTypeName = "储蓄卡";
			} else {
				cardTypeName = "信用卡";
			}
			cardTypeText.setText(cardTypeName);
		} else{
			iconView.setImageResource(R.drawable.ic_account_icon_alipay);
			accountNoText.setText(vo.getAccount());
			cardTypeText.setVisibility(View.GONE);
			if (vo.getType() == 2){
				nameText.setText("支付宝");
			} else if (vo.getType() == 3){
				nameText.setText("微信账号");
			}
		}
		if (vo.getUserDefault() == true){
			defaultText.setVisibility(View.VISIBLE);
			defaultIconView.setText(R.string.ic_selected);
			defaultIconView.setTextColor(activity.getResources().getColor(R.color.text_red_new));
			// The default-flagged row bound last is kept as selectedAccount, so
			// AccountDefaultListener can clear its flag when another account becomes the default.
			activity.selectedAccount = vo;
		} else {
			defaultText.setVisibility(View.GONE);
			defaultIconView.setText(R.string.ic_unselected);
			defaultIconView.setTextColor(activity.getResources().getColor(R.color.drawable_color_stroke));
		}
		defaultButton.setOnClickListener(new AccountDefaultClickListener(this,vo,defaultIconView));
		deleteButton.setOnClickListener(new AccountDeleteClickListener(this,vo));
		//选择账号时点击条目返回该账号
		if (activity.forResult){
			holder.getConvertView().setOnClickListener(new AccountSelectClickListener(this, vo));
		}
	}

}
