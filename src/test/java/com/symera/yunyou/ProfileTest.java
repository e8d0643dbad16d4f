package com.symera.yunyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.symera.yunyou.activity.MainActivity;
import com.symera.yunyou.activity.ResetPayPwdActivity;
import com.symera.yunyou.activity.ResetPhoneActivity;
import com.symera.yunyou.activity.ResetPwdActivity;
import com.symera.yunyou.activity.SelectAreaActivity;
import com.symera.yunyou.activity.UserInfoActivity;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.util.AppPrefs;
import com.symera.yunyou.util.Md5Util;

import org.junit.After;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Change of phone, reset of the pay password, editing the profile with an avatar upload. */
public class ProfileTest extends AppTestBase {

    private static final String NEW_PHONE = "13700137000";

    private ActivityController<UserInfoActivity> profile;

    /**
     * Opens the profile from the user centre; closed after the test, so its upload receiver stops
     * listening.
     */
    private UserInfoActivity openProfile() {
        loginAsDemoUser();
        MainActivity main = startMain(3);
        click(main, R.id.iv_avatar);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        profile = Robolectric.buildActivity(UserInfoActivity.class, next).setup();
        idle();
        return profile.get();
    }

    @After
    public void closeProfile() {
        if (profile != null) {
            profile.pause().stop().destroy();
        }
    }

    /** Avatar row, "choose photo", a picture from the gallery, then its crop. */
    private void pickAvatar(UserInfoActivity info) {
        click(info, R.id.avatar_row);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_choose_photo).performClick();
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
    }

    /**
     * The phone row opens the change screen; the code sent to the new phone changes it on the server
     * and in the row.
     */
    @Test
    public void changePhone() {
        UserInfoActivity info = openProfile();
        click(info, R.id.phone_row);
        ResetPhoneActivity reset = follow(info, ResetPhoneActivity.class);
        type(reset, R.id.phone_edit, NEW_PHONE);
        String code = sendCode(reset, R.id.send_code_button, NEW_PHONE);
        assertTrue(text(reset, R.id.send_code_button).endsWith("秒后重发"));
        type(reset, R.id.code_edit, code);
        click(reset, R.id.submit_button);
        waitUntil(reset::isFinishing);
        assertEquals(NEW_PHONE, server.server().store().find("users", 1).getString("phone"));

        deliver(info, reset);
        assertEquals(NEW_PHONE, text(info, R.id.phone_text));
    }

    /**
     * The nickname row opens the password reset with the user's phone filled in; the new password is
     * stored.
     */
    @Test
    public void resetPasswordFromProfile() {
        UserInfoActivity info = openProfile();
        click(info, R.id.nickname_row);
        ResetPwdActivity reset = follow(info, ResetPwdActivity.class);
        assertEquals(DEMO_PHONE, text(reset, R.id.phone_edit));
        resetDemoPassword(reset);
    }

    /**
     * Checks: an empty phone sends nothing; a wrong code is refused and the screen returns no new
     * phone.
     */
    @Test
    public void changePhoneChecks() {
        loginAsDemoUser();
        ResetPhoneActivity reset = start(ResetPhoneActivity.class);
        click(reset, R.id.send_code_button);
        waitForText(reset, "验证的手机号不能为空");
        type(reset, R.id.phone_edit, NEW_PHONE);
        type(reset, R.id.code_edit, "000000");
        click(reset, R.id.submit_button);
        waitForText(reset, "验证码错误或已过期");
        assertFalse(reset.isFinishing());
        assertEquals(DEMO_PHONE, server.server().store().find("users", 1).getString("phone"));
    }

    /** The phone is filled in; code and matching passwords reset the pay password on the server. */
    @Test
    public void resetPayPassword() {
        loginAsDemoUser();
        ResetPayPwdActivity reset = start(ResetPayPwdActivity.class);
        assertEquals(DEMO_PHONE, text(reset, R.id.pay_phone_edit));
        String code = sendCode(reset, R.id.send_code_button, DEMO_PHONE);
        assertFalse(reset.findViewById(R.id.send_code_button).isEnabled());
        type(reset, R.id.pay_code_edit, code);
        type(reset, R.id.pay_password_edit, "654321");
        type(reset, R.id.confirm_password_edit, "654321");
        click(reset, R.id.submit_button);
        waitForToast("重置支付密码成功");
        assertTrue(reset.isFinishing());
        String hxKey = demo().getString("hxKey");
        assertEquals(Md5Util.getMD5Str("654321" + hxKey).toLowerCase(),
                demo().getString("payPwd"));
    }

    /** Checks in their order, without a loading dialog left up; a refusal and a network failure. */
    @Test
    public void resetPayPasswordChecks() {
        loginAsDemoUser();
        ResetPayPwdActivity reset = start(ResetPayPwdActivity.class);
        type(reset, R.id.pay_phone_edit, "");
        click(reset, R.id.send_code_button);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        String[][] steps = {
                {"", "", "", "", "手机号不能为空"},
                {DEMO_PHONE, "", "", "", "验证码不能为空"},
                {DEMO_PHONE, "123456", "", "", "支付密码不能为空"},
                {DEMO_PHONE, "123456", "111111", "", "确认支付密码不能为空"},
                {DEMO_PHONE, "123456", "111111", "222222", "两次输入的支付密码不一致"}};
        for (String[] step : steps) {
            type(reset, R.id.pay_phone_edit, step[0]);
            type(reset, R.id.pay_code_edit, step[1]);
            type(reset, R.id.pay_password_edit, step[2]);
            type(reset, R.id.confirm_password_edit, step[3]);
            click(reset, R.id.submit_button);
            assertEquals(step[4], ShadowToast.getTextOfLatestToast());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertFalse(dialog != null && dialog.isShowing());
        }
        type(reset, R.id.confirm_password_edit, "111111");
        click(reset, R.id.submit_button);
        waitForToast("验证码错误或已过期");
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(reset, R.id.submit_button);
        waitForToast("重置支付密码请求失败");
        assertFalse(reset.isFinishing());
    }

    /**
     * Nickname, sex and a new avatar from the gallery are saved: the avatar is uploaded, then the
     * profile updated.
     */
    @Test
    public void editProfileWithAvatar() {
        UserInfoActivity info = openProfile();
        click(info, R.id.toolbarRight);
        waitForText(info, "有数据更改后才能提交数据");

        type(info, R.id.nickname_edit, "山海");
        click(info, R.id.sex_row);
        AdapterView<?> sexes = find(latestDialog(), AdapterView.class);
        sexes.performItemClick(null, 1, 1);
        assertEquals("女", text(info, R.id.sex_text));

        pickAvatar(info);

        click(info, R.id.toolbarRight);
        waitForText(info, "修改成功");
        com.alibaba.fastjson.JSONObject user = demo();
        assertEquals("山海", user.getString("nickname"));
        assertEquals("2", user.getString("sex"));
        assertNotEquals(server.server().baseUrl() + "/images/avatar1.png", user.getString("headurl"));
        assertEquals(user.getString("headurl"),
                AppPrefs.getInstance(RuntimeEnvironment.getApplication()).getUser().getHeadurl());
    }

    /**
     * Rows and checks: birthday the date picker (a future date is
     * refused), region the area screen; a bad email is refused; a failed upload says so.
     */
    @Test
    public void editProfileRowsAndChecks() {
        UserInfoActivity info = openProfile();
        click(info, R.id.region_row);
        assertEquals(SelectAreaActivity.class.getName(),
                shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(info, R.id.birthday_row);
        idle();
        assertTrue(info.getFragmentManager().findFragmentByTag("DateFragment") != null);
        info.setDate(2999, 0, 1);
        assertEquals("你选择的出生日期不对", ShadowToast.getTextOfLatestToast());
        info.setDate(1991, 1, 2);
        assertEquals("1991-02-02", text(info, R.id.birthday_text));

        type(info, R.id.email_edit, "not-an-email");
        click(info, R.id.toolbarRight);
        waitForText(info, "邮箱格式不对");
        assertEquals("1990-05-01", demo().getString("birthday"));

        type(info, R.id.email_edit, "");
        pickAvatar(info);
        AppConfig.serverUrl = "http://127.0.0.1:1";
        click(info, R.id.toolbarRight);
        waitForToast("图片发送失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
