/*
 * Points home screen. onCreate reads the UpdateMoneyRes "balance" extra, shows its points, and
 * wires the transfer, record and withdraw rows to their click listeners. openTransfer starts
 * IntegralAssignment and passes the current points as the "jifen" extra.
 */
package com.symera.yunyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.UpdateMoneyRes;
import com.symera.yunyou.widgets.IconView;

/**
 * 积分主界面
 */

public class IntegralMainActivity extends ToolBarActivity {
	private LinearLayout transferLayout,withdrawLayout,recordLayout;
	/**
	 * Can be null when the starting intent carries no "balance" extra.
	 */
	UpdateMoneyRes balance;//余额
	/**
	 * 初始化控件
	 */
	private void initViews() {
		transferLayout = (LinearLayout) findViewById(R.id.transfer);//转让
		withdrawLayout = (LinearLayout) findViewById(R.id.withdraw);//提现
		recordLayout = (LinearLayout) findViewById(R.id.record);//记录
		//刷新余额数字
		TextView balanceView = (TextView) findViewById(R.id.shopping_account);
		// With no balance, the count keeps whatever text the layout gives it.
		if(balance != null){
			balanceView.setText(""+balance.getIntegral()+"分");
		}

	}


	/**
	 * 初始化监听
	 */
	private void initListeners() {
		transferLayout.setOnClickListener(new IntegralMainClickListener(this));
		recordLayout.setOnClickListener(new IntegralRecordClickListener(this));
		withdrawLayout.setOnClickListener(new IntegralWithdrawClickListener(this));
	}

	/**
	 * 进入转让界面
	 */
	final void openTransfer(){
		Intent intent = new Intent(context,IntegralAssignment.class);

		// balance must be non-null here, or getIntegral throws a NullPointerException.
		intent.putExtra("jifen", balance.getIntegral());
		startActivity(intent);
	}

	/**
	 * 初始化工具条
	 * @param toolbar 工具条组件
	 */
	@Override
	protected void initToolbar(Toolbar toolbar) {
		super.initToolbar(toolbar);

	}

	@Override
	protected void setupRightIcon(IconView rightIconView) {
		super.setupRightIcon(rightIconView);
		rightIconView.setVisibility(View.GONE);
	}

	@Override
	protected void showTitle(String title) {
		super.showTitle("积分");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jifen);
		// The balance has to be read before initViews, because initViews uses it to show the
		// count.
		balance = (UpdateMoneyRes) getIntent().getSerializableExtra("balance");
		initViews();
		initListeners();
	}
}
