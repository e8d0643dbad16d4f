package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.activity.LoginActivity;
import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.RegistActivity;
import com.symera.yunyou.activity.ResetPwdActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.bean.User;
import com.symera.yunyou.util.AppPrefs;
import com.symera.yunyou.util.Md5Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Password and SMS-code login, register, reset of the login password, and their checks. */
public class LoginTest extends AppTestBase {

    private static final String NEW_PHONE = "13700137000";

    private User storedUser() {
        return AppPrefs.getInstance(RuntimeEnvironment.getApplication()).getUser();
    }

    /** The demo user logs in with phone and password; the user and the server's token are stored. */
    @Test
    public void passwordLogin() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phoneEdit, DEMO_PHONE);
        type(login, R.id.passwordEdit, DEMO_PASSWORD);
        click(login, R.id.loginButton);
        waitUntil(login::isFinishing);
        assertEquals(1, storedUser().getId().intValue());
        assertEquals(demo().getString("token"), storedUser().getToken());
        // the password itself is not kept on the device
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("yyoo_share", 0)
                .getAll().containsValue(DEMO_PASSWORD));
    }

    /** In SMS mode the send button counts down and the code sent logs the user in. */
    @Test
    public void smsCodeLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.getCodeView);
        assertEquals("密码登录", text(login, R.id.getCodeView));
        type(login, R.id.phoneEdit, DEMO_PHONE);
        String code = sendCode(login, R.id.sendCodeButton, DEMO_PHONE);
        assertTrue(text(login, R.id.sendCodeButton).endsWith("秒后重发"));
        assertEquals("登录", text(login, R.id.loginButton));
        type(login, R.id.codeEdit, code);
        click(login, R.id.loginButton);
        waitUntil(login::isFinishing);
        assertEquals(DEMO_PHONE, storedUser().getPhone());
    }

    /** The login checks, a refused login and a network failure. */
    @Test
    public void loginChecksAndFailures() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phoneEdit, "");
        type(login, R.id.passwordEdit, "");
        click(login, R.id.loginButton);
        waitForToast("请填写正确手机号");
        type(login, R.id.phoneEdit, "12345");
        click(login, R.id.sendCodeButton);
        waitForToast("请填写正确手机号");
        type(login, R.id.phoneEdit, DEMO_PHONE);
        click(login, R.id.loginButton);
        waitForToast("密码不能为空");
        type(login, R.id.passwordEdit, "wrong");
        click(login, R.id.loginButton);
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());

        click(login, R.id.getCodeView);
        click(login, R.id.loginButton);
        waitForToast("验证码不能为空");
        type(login, R.id.codeEdit, "000000");
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(login, R.id.loginButton);
        waitForToast("请求失败，请重试");
        assertEquals(0, storedUser().getId().intValue());
    }

    /** "register" opens the register screen; code and password create the user, stored as login checks it. */
    @Test
    public void registerNewUser() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.registerView);
        RegistActivity regist = follow(login, RegistActivity.class);
        type(regist, R.id.edit_mobile_num, NEW_PHONE);
        type(regist, R.id.edit_password, "abc123");
        String code = sendCode(regist, R.id.btn_send_code, NEW_PHONE);
        assertFalse(((TextView) regist.findViewById(R.id.btn_send_code)).isClickable());
        type(regist, R.id.edit_validate_code, code);
        click(regist, R.id.btn_regist);
        waitUntil(() -> shadowOf(regist).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(regist).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = server.server().store().userByPhone(NEW_PHONE);
        assertNotNull(user);
        assertEquals(NEW_PHONE, storedUser().getPhone());
        assertEquals(user.getIntValue("id"), storedUser().getId().intValue());
        assertEquals(Md5Util.getMD5Str("abc123").toLowerCase(), user.getString("password"));
    }

    /** Checks: an empty phone asks for one; a registered phone gets no code. */
    @Test
    public void registerChecks() {
        RegistActivity regist = start(RegistActivity.class);
        click(regist, R.id.btn_send_code);
        waitForToast("请输入手机号");
        type(regist, R.id.edit_mobile_num, DEMO_PHONE);
        click(regist, R.id.btn_send_code);
        waitForToast("该手机号已被注册");
        assertEquals(null, server.lastSmsCode(DEMO_PHONE));
    }

    /** "forgot password" opens the reset screen; code and new password change the server's password. */
    @Test
    public void resetLoginPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forgotPasswordView);
        ResetPwdActivity reset = follow(login, ResetPwdActivity.class);
        type(reset, R.id.phone_edit, DEMO_PHONE);
        resetDemoPassword(reset);
    }

    /** Checks: empty phone, empty code, a wrong code refused by the server. */
    @Test
    public void resetLoginPasswordChecks() {
        ResetPwdActivity reset = start(ResetPwdActivity.class);
        click(reset, R.id.send_code_button);
        waitForText(reset, "验证的手机号不能为空");
        type(reset, R.id.phone_edit, DEMO_PHONE);
        type(reset, R.id.password_edit, "654321");
        click(reset, R.id.submit_button);
        waitForText(reset, "请输入验证码");
        type(reset, R.id.code_edit, "000000");
        click(reset, R.id.submit_button);
        waitForText(reset, "验证码错误或已过期");
        assertFalse(reset.isFinishing());
    }
}
