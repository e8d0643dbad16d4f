/*
 * Recovers a forgotten login password using the phone number, an SMS code and a new password.
 * onCreate reads an optional "phone" extra before initViews, because initViews uses it to prefill
 * and lock the phone field. sendValidateCode posts a phone number to the SMS endpoint.
 * resetPassword sends "user.reset_lp" with the phone, the MD5 of the new password and the code,
 * and expects a ResetLoginPwdRes in reply.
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
import com.symera.yunyou.bean.ResetLoginPwdReq;
import com.symera.yunyou.bean.ResetLoginPwdRes;
import com.symera.yunyou.util.Md5Util;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

public class ResetPwdActivity extends ToolBarActivity {

    EditText phoneEdit;
    EditText passwordEdit;
    Button submitButton;
    EditText codeEdit;
    Button sendCodeButton;

    LoadingDialog loadingDialog;

    CountDownTimer codeTimer;

    /**
     * Holds the phone number passed in by the caller. When it is null or empty, the user types the
     * number.
     */
    private String presetPhone;

    private void initViews() {
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        // A non-empty preset fills the field and disables it, so the request always carries the
        // preset number. A null or "" preset leaves the field editable.
        if (presetPhone != null && !presetPhone.equals("")) {
            phoneEdit.setText(presetPhone);
            phoneEdit.setEnabled(false);
        }
        passwordEdit = (EditText) findViewById(R.id.password_edit);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        submitButton = (Button) findViewById(R.id.submit_button);
        sendCodeButton = (Button) findViewById(R.id.send_code_button);
    }

    final void sendValidateCode(String phone) {
        RequestQueue queue = Volley.newRequestQueue(context);
        String BASE_URL = AppConfig.serverUrl;
        String messageUrl = BASE_URL + "/common/sendSms.do";

        queue.add(new ResetPwdCodeRequest(this,
                Request.Method.POST, messageUrl, new IgnoreStringResponseListener(this),
                new IgnoreErrorListener(this), phone));
    }

    private void initTimer() {
        // The timer runs 60000 ms in total and ticks every 1000 ms, which makes one minute in
        // one-second steps. It is only created here, not started.
        codeTimer = new ResendCodeTimer2(this, 60000, 1000);
    }

    private void initListeners() {
        submitButton.setOnClickListener(new SubmitResetPwdClickListener(this));
        sendCodeButton.setOnClickListener(new SendCodeClickListener2(this));
    }

    /**
     * No field is checked before sending. The new password is hashed with MD5 on its own, with no
     * suffix, whereas the payment password appends the user's HxKey.
     */
    final void resetPassword() {
        loadingDialog.show();

        ResetLoginPwdReq req = new ResetLoginPwdReq(
                phoneEdit.getText().toString(),
                Md5Util.getMD5Str(passwordEdit.getText().toString()),
                codeEdit.getText().toString()
        );

        ApiRequest<ResetLoginPwdRes> request = new ApiRequest<ResetLoginPwdRes>(
                context, "user.reset_lp", req, ResetLoginPwdRes.class, new ResetPwdSuccessListener(this), new ResetPwdErrorListener(this));

        RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(context);

        queue.add(request);

    }

    @Override
    protected void showTitle(String title) {
        // The title argument is ignored, and the fixed title meaning "Retrieve password" is always
        // shown.
        super.showTitle("找回密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        // The inherited rightIcon is hidden directly here rather than through setupRightIcon.
        rightIcon.setVisibility(View.GONE);

        loadingDialog = new LoadingDialog(this);

        // This must run before initViews, which reads presetPhone.
        presetPhone = getIntent().getStringExtra("phone");

        initTimer();
        initViews();
        initListeners();
    }


}
