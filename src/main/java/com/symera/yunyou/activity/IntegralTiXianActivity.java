/*
 * Converts points into a cash withdrawal. onCreate shows the "jifen" balance and attaches a
 * WithdrawClickListener to the confirm button. submitWithdraw sends a token-carrying "user.iop"
 * request with op type 1, the whole-number amount and a hashed pay password. This is the same
 * request type and endpoint that IntegralAssignment uses, told apart only by the op type.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.JifenTixianReq;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.Md5Util;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

/**
 * 提现
 */
public class IntegralTiXianActivity extends ToolBarActivity {
	EditText amountInput;
	private Button confirmButton;
	LoadingDialog loadingDialog;
	private TextView integralView;

	private void initListeners() {
		confirmButton.setOnClickListener(new WithdrawClickListener(this));
	}

	/**
	 * 提交提现
	 */
	final void submitWithdraw(String payPwd) {
		// The dialog appears before the amount is parsed, so a parse failure leaves it showing.
		loadingDialog.show();
		JifenTixianReq req = new JifenTixianReq();
		req.setUserId(user.getId());
		req.setOpType(1);//提现
		// The amount field must hold a whole number; otherwise Integer.valueOf throws
		// NumberFormatException.
		req.setToMoneyIntegral(Integer.valueOf(amountInput.getText().toString()));
		// Only the MD5 of the password followed by the user's hxKey is sent.
		req.setPayPwd(Md5Util.getMD5Str(payPwd + user.getHxKey()));
		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(
			context, "user.iop", req, BaseResponse.class,
			new IntegralWithdrawResponseListener(this), new IntegralWithdrawErrorListener(this));
		RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(context);
		request.setNeedToken(true);
		queue.add(request);
	}


	@Override
	protected void setupRightIcon(IconView rightIconView) {
		super.setupRightIcon(rightIconView);
		rightIconView.setVisibility(View.GONE);
	}

	@Override
	protected void showTitle(String title) {
		// The title is fixed whatever the caller passes.
		super.showTitle("积分提现");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.integralwithdraw);
		loadingDialog = new LoadingDialog(this);
		amountInput = (EditText) this.findViewById(R.id.withdraw_integral);
		confirmButton = (Button) findViewById(R.id.confirm);
		integralView = (TextView)findViewById(R.id.shopping_account);
		// Shows 0 when the "jifen" extra is missing.
		integralView.setText(""+getIntent().getIntExtra("jifen", 0));
		initListeners();
	}

}
