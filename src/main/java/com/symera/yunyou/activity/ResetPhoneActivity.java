/*
 * Changes the account's phone number after SMS verification, reusing the login-password layout
 * with its password row hidden. onCreate creates the loading dialog and the 60-second code timer,
 * then finds the views, then attaches listeners. initListeners must run after initViews because it
 * uses the buttons found there. sendValidateCode posts a phone number to the SMS endpoint.
 * updatePhone sends a token-bearing "user.update_acc" request with type 1, the entered phone and
 * the code.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.UpdateAccountReq;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

public class ResetPhoneActivity extends ToolBarActivity {

    Button submitButton;

    EditText phoneEdit;
    private EditText codeEdit;
    Button sendCodeButton;

    CountDownTimer codeTimer;

    LoadingDialog loadingDialog;

    /**
     * These ids match the login-password screen, because both screens inflate activity_reset_pwd.
     */
    private void initViews() {
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        submitButton = (Button) findViewById(R.id.submit_button);
        sendCodeButton = (Button) findViewById(R.id.send_code_button);

        // The shared layout's password row is hidden, so this screen asks only for the phone and
        // the code.
        findViewById(R.id.password_row).setVisibility(View.GONE);
    }

    /**
     * Each call creates a new Volley queue. The number to text is chosen by the caller.
     */
    final void sendValidateCode(String phone) {
        RequestQueue queue = Volley.newRequestQueue(context);

        String BASE_URL = AppConfig.serverUrl;
        String messageUrl = BASE_URL + "/common/sendSms.do";

        queue.add(new ResetPhoneCodeRequest(this, Request.Method.POST, messageUrl,
                new ResetPhoneStringListener(this), new ResetPhoneEmptyErrorListener(this), phone));
    }

    private void initTimer() {
        codeTimer = new ResetPhoneCodeTimer(this, 60000, 1000);
    }

    private void initListeners() {
        submitButton.setOnClickListener(new ResetPhoneClickListener(this));
        sendCodeButton.setOnClickListener(new ResetPhoneSendCodeClickListener(this));
    }


    /**
     * The fields are sent as they are, empty strings included. The loading dialog is shown before
     * the request is built.
     */
    final void updatePhone() {
        loadingDialog.show();

        UpdateAccountReq req = new UpdateAccountReq();
        // The user id is taken from the inherited user object rather than from CommonUtil.
        req.setUserId(user.getId());
        req.setType(1);
        req.setPhone(phoneEdit.getText().toString());
        req.setValidateCode(codeEdit.getText().toString());

        ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(
                context, "user.update_acc", req, BaseResponse.class, new ResetPhoneSuccessListener(this), new ResetPhoneErrorListener(this));
        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(context);
        request.setNeedToken(true);

        queue.add(request);
    }

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
        rightIcon.setVisibility(View.GONE);
    }

    @Override
    protected void showTitle(String title) {
        // The title argument is ignored, and the fixed title meaning "Change phone number" is
        // always shown.
        super.showTitle("更换手机号");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);

        loadingDialog = new LoadingDialog(this);
        // The timer is created before the views. The only order that matters is initViews before
        // initListeners.
        initTimer();
        initViews();
        initListeners();
    }

}
