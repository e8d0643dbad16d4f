/*
 * Cash-withdrawal form. It shows the balance passed as the "money" extra, fetches the user's
 * default payout account on create, and accepts an account chosen on another screen through
 * onActivityResult. selectedAccount links these paths: submitWithdrawal refuses to send without
 * it, and otherwise posts the amount, the account id and a hashed pay password to "user.aec" with
 * a token.
 */
package com.symera.yunyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.AccountDefRes;
import com.symera.yunyou.bean.AccountReq;
import com.symera.yunyou.bean.AccountVO;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.MoneyTXreq;
import com.symera.yunyou.util.Md5Util;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

public class WithdrawalsActivity extends ToolBarActivity {

    EditText amountInput;
    private Button submitButton;

    /**
     * Created in onCreate before the default-account request, which shows it straight away.
     */
    LoadingDialog loadingDialog;


    //选中的账户
    AccountVO selectedAccount;

    private TextView accountSelectView;

    private TextView bankNameView;

    private TextView moneyView;

    TextView accountNumberView;

    @Override
	protected void setupRightIcon(IconView rightIcon) {
		super.setupRightIcon(rightIcon);
		rightIcon.setVisibility(View.GONE);
	}

    @Override
    protected void showTitle(String titleText) {
        // Ignores the title passed in and always shows the fixed withdrawal title.
        super.showTitle("现金提取");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, reading a serializable "card" extra; a cancelled pick keeps
        // the previous account.
        if(resultCode == Activity.RESULT_OK) {
            selectedAccount = (AccountVO) data.getSerializableExtra("card");

            updateAccountView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        loadingDialog = new LoadingDialog(this);

        amountInput = (EditText) findViewById(R.id.amountInput);

        submitButton = (Button) findViewById(R.id.submitButton);
        accountSelectView = (TextView) findViewById(R.id.accountSelectView);
        bankNameView = (TextView) findViewById(R.id.bankNameView);
        accountNumberView = (TextView) findViewById(R.id.accountNumberView);

        moneyView = (TextView) findViewById(R.id.moneyView);
        moneyView.setText("￥" + getIntent().getStringExtra("money"));


        // The request shows loadingDialog, so the dialog must exist by this point.
        requestDefaultAccount();
        bindClickListeners();
    }

    /**
     * 获取默认账户
     */
    private void requestDefaultAccount() {
        loadingDialog.show();
        AccountReq accountReq = new AccountReq(user.getId(), 1);
        ApiRequest<AccountDefRes> apiRequest = new ApiRequest<>(context, "account.gd", accountReq, AccountDefRes.class,
                new WithdrawalsDefaultAccountResponseListener(this),
                new WithdrawalsErrorListener(this));

        apiRequest.setNeedToken(true);

        VolleyManager.getInstence().creatRequestQueue(this).add(apiRequest);
    }

    private void bindClickListeners() {
        accountSelectView.setOnClickListener(new WithdrawalsChooseAccountClickListener(this));
        submitButton.setOnClickListener(new WithdrawalsSubmitClickListener(this));
    }

    final void updateAccountView() {
        // Type 1 is shown as a bank card with its bank name and masked number; any other type gets
        // a fixed account label and the raw account string.
        if(selectedAccount.getType() == 1) {
            bankNameView.setText(selectedAccount.getBankName());

            String account = selectedAccount.getCardNumber();

            // Keeps the first and last four characters, e.g. 6222000011112222 becomes 6222 ****
            // **** 2222; the number needs at least four characters for both substrings.
            accountNumberView.setText(account.substring(0, 4) + " **** **** " + account.substring(account.length()-4, account.length()));
        } else {
            bankNameView.setText("支付宝账号:");

            accountNumberView.setText(selectedAccount.getAccount());
        }
    }

    /**
     * Needs an account chosen first; when none is set it shows a snackbar and sends nothing.
     */
    final void submitWithdrawal(String payPassword) {
        if(selectedAccount == null){
            showSnackbar("请先选择提现的账号！");
            return;
        }

        loadingDialog.show();
        MoneyTXreq moneyTXreq = new MoneyTXreq();
        moneyTXreq.setUserId(user.getId());
        moneyTXreq.setAccountId(selectedAccount.getId());
        // The amount is sent as the input's raw text.
        moneyTXreq.setMoney(amountInput.getText().toString());


        // The pay password is concatenated with user.getHxKey() and MD5-hashed before sending;
        // e.g. password p and key k hash the string pk.
        moneyTXreq.setPayPwd(Md5Util.getMD5Str(payPassword + user.getHxKey()));

        ApiRequest<BaseResponse> apiRequest = new ApiRequest<>(context, "user.aec", moneyTXreq, BaseResponse.class,
                new WithdrawalsSubmitResponseListener(this),
                new WithdrawalsSubmitErrorListener(this));

        apiRequest.setNeedToken(true);

        VolleyManager.getInstence().creatRequestQueue(this).add(apiRequest);
    }
}
