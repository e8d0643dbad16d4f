/*
 * Resets the user's payment password after SMS verification. onCreate prefills the phone field
 * from the stored user, attaches listener objects that receive this activity to the send-code and
 * submit buttons, and prepares a 60-second code countdown. resetPayPwd runs validateInput and,
 * only if every check passes, shows the loading dialog and queues a token-bearing "user.reset_pp"
 * request built from the inputs. sendValidateCode posts a phone number to the server's SMS
 * endpoint. loadingDialog and codeTimer are package-visible, so the listener classes in this
 * package can use them.
 */
package com.symera.yunyou.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.BaseResponse;
import com.symera.yunyou.bean.ResetPayPwdReq;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.Md5Util;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;
import com.symera.yunyou.widgets.IconView;

public class ResetPayPwdActivity extends ToolBarActivity {

    Button submitButton;

    EditText phoneEdit;
    private EditText codeEdit;

    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    Button sendCodeButton;

    LoadingDialog loadingDialog;


    CountDownTimer codeTimer;


    /**
     * If validation fails, nothing else happens: no dialog is shown and no request is built. On
     * success the dialog is shown before the request is created and queued.
     */
    final void resetPayPwd() {
        if (validateInput()) {
            loadingDialog.show();
            ResetPayPwdReq req = new ResetPayPwdReq();
            req.setUserId(CommonUtil.getUserId());
            req.setPhone(phoneEdit.getText().toString());
            req.setValidateCode(codeEdit.getText().toString());
            // The server receives the MD5 of the entered password with the inherited user's HxKey
            // appended, not the typed text. Changing the order of the concatenation or the suffix
            // changes the hash that is sent.
            req.setPassword(Md5Util.getMD5Str(passwordEdit.getText().toString() + user.getHxKey()));

            ApiRequest<BaseResponse> request = new ApiRequest<BaseResponse>(
                    context, "user.reset_pp", req, BaseResponse.class, new ResetPayPwdSuccessListener(this), new ResetPayPwdErrorListener(this));
            RequestQueue queue = VolleyManager.getInstence().creatRequestQueue(context);
            // The token flag is set on the request before it is added to the queue.
            request.setNeedToken(true);

            queue.add(request);
        }
    }

    final void sendValidateCode(String phone) {
        // Each call creates a new Volley queue instead of using the VolleyManager queue that
        // resetPayPwd uses.
        RequestQueue queue = Volley.newRequestQueue(context);
        String BASE_URL = AppConfig.serverUrl;
        String messageUrl = BASE_URL + "/common/sendSms.do";

        // The number to text comes from the caller, so it need not match the phone field.
        queue.add(new ResetPayPwdRequest(this,
                Request.Method.POST, messageUrl, new ResetPayPwdStringListener(this),
                new ResetPayPwdEmptyErrorListener(this), phone));
    }

    /**
     * Checks run in a fixed order: phone, code, payment password, confirmation, then equality.
     * Only the first failure is toasted, and the toasts say that field is empty or that the two
     * passwords differ. For example, an empty code together with an empty password shows only the
     * code message. The method returns true only when all four fields are filled and both
     * passwords are equal as strings.
     */
    private boolean validateInput() {
        boolean b = false;
        if (TextUtils.isEmpty(phoneEdit.getText())) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(codeEdit.getText())) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(passwordEdit.getText())) {
            Toast.makeText(this, "支付密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(confirmPasswordEdit.getText())) {
            Toast.makeText(this, "确认支付密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!confirmPasswordEdit.getText().toString().equals(passwordEdit.getText().toString())) {
            Toast.makeText(this, "两次输入的支付密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            b = true;
        }
        return b;
    }

    @Override
    protected void setupRightIcon(IconView rightIcon) {
        super.setupRightIcon(rightIcon);
        rightIcon.setVisibility(View.GONE);
    }

    @Override
    protected void showTitle(String title) {
        // The title argument is ignored, and the fixed title meaning "Reset payment password" is
        // always shown.
        super.showTitle("重置支付密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pay_pwd);

        loadingDialog = new LoadingDialog(this);

        phoneEdit = (EditText) findViewById(R.id.pay_phone_edit);
        // Appending "" turns the stored phone value into a string for setText. A null value would
        // display as the text null.
        phoneEdit.setText(YYApplication.getInstance().getSharePreUtil().getUser().getPhone() + "");

        codeEdit = (EditText) findViewById(R.id.pay_code_edit);
        passwordEdit = (EditText) findViewById(R.id.pay_password_edit);
        confirmPasswordEdit = (EditText) findViewById(R.id.confirm_password_edit);
        sendCodeButton = (Button) findViewById(R.id.send_code_button);
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        // The timer runs 60000 ms in total and ticks every 1000 ms, which makes a one-minute
        // countdown with 60 steps. It is only created here, not started.
        codeTimer = new ResetPayPwdCodeTimer(this, 60000, 1000);
        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new ResetPayPwdClickListener(this));
    }


}
