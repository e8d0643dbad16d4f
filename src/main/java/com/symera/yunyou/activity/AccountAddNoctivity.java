/*
 * Lets the user enter an account number for the account type named by the "account_type" extra,
 * then either looks the number up as a bank card or registers the other type directly. onCreate
 * reads that extra, creates the loading dialog, and sets the hint and keyboard for the type. next,
 * wired from the layout through its View parameter, branches on the same string. The bank-card
 * path sends the number to "account.gb" and expects a CardInfo back. The other path posts an
 * AccountAddReq of type 2 to "account.i" with a token and no SMS code.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.AccountAddReq;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.CardInfo;
import com.symera.yunyou.bean.CardInforeq;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

public class AccountAddNoctivity extends ToolBarActivity {

    private TextView hintText;
    private EditText accountInput;
    private String accountType;

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
        rightIcon.setVisibility(View.GONE);
    }

    /**
     * An accountType other than the two known labels does nothing here; accountType must be
     * non-null because equals is called on it.
     */
    public void next(View view) {
        String accountNumber = accountInput.getText().toString();
        if (accountType.equals("银行卡")) {
            queryBankCard(accountNumber);
        } else if ("支付宝".equals(accountType)) {
            bindAlipayAccount();
        }
    }

    /**
     * The dialog is shown before the lookup is queued, and unlike the two account.i calls this
     * request sets no token.
     */
    private void queryBankCard(String cardNumber) {
        progressDialog.show();
        CardInforeq cardInforeq = new CardInforeq(cardNumber);
        ApiRequest<CardInfo> request = new ApiRequest<CardInfo>(
                context,
                "account.gb",
                cardInforeq,
                CardInfo.class,
                new AccountAddResponseListener(this),
                new BankCardErrorListener(this));
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }

    private void bindAlipayAccount() {
        progressDialog.show();
        AccountAddReq accountAddReq = new AccountAddReq();
        accountAddReq.setUserId(CommonUtil.getUserId());
        // Type 2 sets this apart from the card flow's type 1, and unlike that flow it sends no
        // validate code, bank or identity fields.
        accountAddReq.setType(2);
        accountAddReq.setAccount(accountInput.getText().toString());
        ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(
                context,
                "account.i",
                accountAddReq,
                BaseResponse.class,
                new AccountAddListener(this),
                new AddBankCardErrorListener(this)
        );
        request.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }

    LoadingDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_add_account);
        // Read before any view setup, and the loading dialog is created here so that both request
        // methods can show it.
        accountType = getIntent().getStringExtra("account_type");
        progressDialog = new LoadingDialog(AccountAddNoctivity.this);
        hintText = (TextView) findViewById(R.id.tv_account_hint);
        accountInput = (EditText) findViewById(R.id.card_number);
        if (accountType.equals("银行卡")) {
            hintText.setText("请输入要添加的银行卡号");
            accountInput.setHint("银行卡号");
            accountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("支付宝".equals(accountType)) {
            hintText.setText("请输入要添加的支付宝账号");
            accountInput.setHint("支付宝账号");
            accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The title is built from the raw extra, so an unknown type still gets a title but keeps
        // the layout's default hint and input type.
        titleView.setText("添加" + accountType);
    }
}
