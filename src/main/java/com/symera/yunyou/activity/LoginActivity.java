/*
 * Login screen that supports either a password or an SMS code, switched by the passwordLogin flag.
 * onCreate sets up the loading dialog, preferences and a 60-second countdown timer, fills the
 * phone and password fields from saved values, and attaches click listeners that each take this
 * activity. login builds a LoginRequest with the push registration id, phone and seller flag. It
 * records the current Wi-Fi network in LitePal once, and attaches stored Wi-Fi records when the
 * preference allows. sendSmsCode posts the mobile number to the server's sendSms endpoint. JPush
 * is told of pause and resume in step with the activity lifecycle.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.symera.yunyou.R;
import com.symera.yunyou.api.ApiRequest;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.base.YYApplication;
import com.symera.yunyou.bean.LoginRequest;
import com.symera.yunyou.bean.LoginResponse;
import com.symera.yunyou.db.WifiInfo;
import com.symera.yunyou.util.AppPrefs;
import com.symera.yunyou.util.CommonUtil;
import com.symera.yunyou.util.Md5Util;
import com.symera.yunyou.util.VolleyManager;
import com.symera.yunyou.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class LoginActivity extends AppCompatActivity {


    TextView getCodeView;


    LinearLayout formLayout;

    EditText phoneEdit;

    EditText passwordEdit;

    Button sendCodeButton;

    EditText codeEdit;

    Button loginButton;

    private TextView forgotPasswordView;
    private TextView registerView;
    LoadingDialog loadingDialog;
    Context context;
    /**
     * Starts in password mode. It decides both the login type and whether login's argument is a
     * password or a code.
     */
    boolean passwordLogin = true;
    /**
     * Built in onCreate with a 60,000 ms total and a 1,000 ms interval, so it ticks 60 times.
     */
    CountDownTimer codeTimer;

    AppPrefs sharePreUtil;

   /**
    * Cleared and then replaced by the LitePal result on each login.
    */
   List<WifiInfo> wifiInfos = new ArrayList<>();

    /**
     * Builds a new Volley queue on every call instead of using the VolleyManager queue. It POSTs
     * to AppConfig.serverUrl plus "/common/sendSms.do", with the mobile number passed into
     * SendSmsRequest.
     */
    void sendSmsCode(String mobile) {
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        SendSmsRequest request = new SendSmsRequest(this,
                Request.Method.POST,
                AppConfig.serverUrl + "/common/sendSms.do",
                new LoginPrintResponseListener(this),
                new LoginErrorIgnoreListener(this), mobile);

        requestQueue.add(request);
    }

    /**
     * The argument is a password in password mode and an SMS code otherwise. The dialog is shown
     * before anything else. The response listener receives both the built request and the raw
     * argument.
     */
    final void login(String password) {
        loadingDialog.show();
        LoginRequest loginRequest = new LoginRequest();
        if (passwordLogin) {
            loginRequest.setLoginType(1);
            // Login type 1 sends only the MD5 hex of the password. Type 2 below sends the code as
            // typed.
            loginRequest.setPassword(Md5Util.getMD5Str(password));
        } else {
            loginRequest.setLoginType(2);
            loginRequest.setValidateCode(password);
        }

        loginRequest.setRegisterId(sharePreUtil.getRegistionId());
        loginRequest.setPhone(phoneEdit.getText().toString());

        loginRequest.setSellerId(YYApplication.getInstance().getSharePreUtil().getSellerFlag());

        // The current network is saved only once. The flag is set only after a save where both the
        // MAC and the SSID are non-empty, so if either is empty the flag stays false and the next
        // login tries again.
        if (!sharePreUtil.getLoginWIFI()) {
            String wifiMac = CommonUtil.getMacAddress(getApplicationContext());
            String wifiName = CommonUtil.getSSID(getApplicationContext());
            if(!CommonUtil.isEmpty(wifiMac) && !CommonUtil.isEmpty(wifiName)){
                WifiInfo wifiInfo = new WifiInfo(wifiName, wifiMac, 2, CommonUtil.formatNow());
                wifiInfo.save();
                sharePreUtil.putLoginWIFI(true);
            }
        }
        // If the getWIFI preference is true, no Wi-Fi list is attached. Otherwise every stored
        // WifiInfo is loaded eagerly (the true argument) and attached only if at least one exists.
        boolean loadWifi = sharePreUtil.getWIFI();
        wifiInfos.clear();
        // 通过wifi
        if(!loadWifi) {
            wifiInfos = DataSupport.findAll(WifiInfo.class, true);
            if(wifiInfos != null && wifiInfos.size() > 0) {
                loginRequest.setWifiInfo(wifiInfos);
            }
        }


        // The login call uses the shared queue from VolleyManager, unlike sendSmsCode.
        RequestQueue requestQueue = VolleyManager.getInstence().creatRequestQueue(this);
        ApiRequest<LoginResponse> apiRequest = new ApiRequest<LoginResponse>(this,
                "user.login",
                loginRequest,
                LoginResponse.class, new LoginResponseListener(this, loginRequest,
                password),
                new LoginErrorListener(this));

        requestQueue.add(apiRequest);
    }


    /**
     * 绑定视图
     */
    private void bindViews() {
        getCodeView = (TextView) findViewById(R.id.getCodeView);

        formLayout = (LinearLayout) findViewById(R.id.formLayout);
        phoneEdit = (EditText) findViewById(R.id.phoneEdit);
        passwordEdit = (EditText) findViewById(R.id.passwordEdit);
        sendCodeButton = (Button) findViewById(R.id.sendCodeButton);
        codeEdit = (EditText) findViewById(R.id.codeEdit);
        loginButton = (Button) findViewById(R.id.loginButton);
        forgotPasswordView = (TextView) findViewById(R.id.forgotPasswordView);
        registerView = (TextView) findViewById(R.id.registerView);

        // Prefills the fields from the saved credentials map, using the keys "username" and
        // "password".
        Map<String, String> up = sharePreUtil.getUP();
        phoneEdit.setText(up.get("username"));
        passwordEdit.setText(up.get("password"));

    }

    private void bindListeners() {
        getCodeView.setOnClickListener(new LoginModeToggleListener(this));
        loginButton.setOnClickListener(new LoginSubmitClickListener(this));
        sendCodeButton.setOnClickListener(new LoginSendCodeClickListener(this));
        forgotPasswordView.setOnClickListener(new LoginResetPwdClickListener(this));
        registerView.setOnClickListener(new LoginRegisterClickListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loadingDialog = new LoadingDialog(this);
        context = this;
        sharePreUtil = YYApplication.getInstance().getSharePreUtil();
        // The timer only needs to exist before bindListeners, because the send-code listener holds
        // this activity.
        codeTimer = new LoginCountDownTimer(this, 60 * 1000, 1000);
        bindViews();
        bindListeners();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }
}
