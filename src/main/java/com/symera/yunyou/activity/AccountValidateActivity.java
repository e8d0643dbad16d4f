/*
 * Finishes adding a bank card by attaching an SMS code to the AccountAddReq received under the
 * "request" extra and posting it to "account.i" with a token. onCreate must read that extra before
 * next can submit. It also creates a 60-second countdown timer and sets a listener on the
 * send-code button. sendSmsCode posts to the server's sendSms endpoint through a new Volley queue
 * instead of the VolleyManager queue the submission uses.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.symera.yunyou.R;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.AccountAddReq;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.util.StringUtils;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.widgets.IconView;

public class AccountValidateActivity extends ToolBarActivity {

    private EditText codeEdit;
    Button sendCodeButton;

    /**
     * Only an empty code is rejected on the device; a wrong code can only be caught by the server.
     */
    public void next(View view) {
        if (StringUtils.isEmpty(codeEdit.getText().toString())) {
            showSnackbar("请输入验证码");
            return;
        }
        submitValidation();
    }

    private void submitValidation() {
        // The code is written into the shared addRequest, so each retry overwrites the previous
        // code and resends the same object.
        addRequest.setValidateCode(codeEdit.getText().toString());
        ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(
                context,
                "account.i",
                addRequest,
                BaseResponse.class,
                new AccountValidateResponseListener2(this),
                new AccountAddErrorListener(this));
        request.setNeedToken(true);
        VolleyManager.getInstence().creatRequestQueue(this).add(request);
    }

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
        rightIcon.setVisibility(View.GONE);
    }

    @Override
    protected void showTitle(String title) {
        // Ignores the title it is given and always shows the fixed add-card text.
        super.showTitle("添加银行卡");
    }

    CountDownTimer countDownTimer;
    AccountAddReq addRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addRequest = (AccountAddReq) getIntent().getSerializableExtra("request");
        this.setContentView(R.layout.activity_account_validate);
        codeEdit = (EditText) findViewById(R.id.complete_user_name);
        sendCodeButton = (Button) findViewById(R.id.id_smsCode);
        // 60000 ms with a 1000 ms interval gives sixty one-second ticks.
        countDownTimer = new ResendCodeTimer(this, 60000L, 1000L);
        sendCodeButton.setOnClickListener(new AccountValidateClickListener(this));
    }

    final void sendSmsCode() {
        SmsCodeRequest codeReq = new SmsCodeRequest(this, Request.Method.POST, AppConfig.serverUrl + "/common/sendSms.do",
                new AccountValidateResponseListener(this), new AccountValidateErrorListener(this));
        Volley.newRequestQueue(context).add(codeReq);
    }


}
