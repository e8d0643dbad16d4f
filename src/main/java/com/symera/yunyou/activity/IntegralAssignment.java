/*
 * Transfers points to another user identified by phone number. onCreate creates the loading
 * dialog, looks up the views and attaches a TransferClickListener to the confirm button.
 * submitTransfer sends a token-carrying "user.iop" request with op type 2, the target phone, the
 * whole-number amount and a hashed pay password. The reply goes to TransferResponseListener and
 * errors go to TransferErrorListener.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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

public class IntegralAssignment extends ToolBarActivity {
	private TextView integralView;
	EditText integralInput;
	EditText phoneInput;
	private Button confirmButton;
	LoadingDialog loadingDialog;

	private void initViews() {
		integralView = (TextView)findViewById(R.id.shopping_account);
		// Shows the "jifen" extra, which IntegralMainActivity.openTransfer fills with the current
		// points; it shows 0 when the extra is absent.
		integralView.setText(""+getIntent().getIntExtra("jifen",0));
		confirmButton = (Button) findViewById(R.id.confirm);
		integralInput = (EditText) findViewById(R.id.transfer_integral);
		phoneInput = (EditText) findViewById(R.id.receive_phone);
	}

	/**
	 * 提交转让
	 */
	final void submitTransfer(String payPwd) {
		// The dialog is shown before the request is built, so a parse failure below leaves it
		// showing.
		loadingDialog.show();
		JifenTixianReq req = new JifenTixianReq();
		req.setUserId(user.getId());
		req.setOpType(2);//积分转让
		req.setToPhone(phoneInput.getText().toString());
		// The amount field must hold a whole number, since Integer.valueOf throws
		// NumberFormatException on empty or non-numeric text.
		req.setToUserIntegral(Integer.valueOf(integralInput.getText().toString()));
		// The server receives the MD5 of the entered password followed by the user's hxKey, not
		// the plain password.
		req.setPayPwd(Md5Util.getMD5Str(payPwd + user.getHxKey()));
		ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(
			context, "user.iop", req, BaseResponse.class,
			new TransferResponseListener(this), new TransferErrorListener(this));
		RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(context);
		request.setNeedToken(true);
		queue.add(request);
	}

	private void initListeners() {
		confirmButton.setOnClickListener(new TransferClickListener(this));
	}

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
		// The title is fixed, whatever value the caller passes.
		super.showTitle("积分转让");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transfer);
		loadingDialog = new LoadingDialog(this);
		initViews();
		initListeners();
	}

}
