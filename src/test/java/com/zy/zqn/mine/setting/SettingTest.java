/*
 * Checks the settings screen, logout, changes to the login and pay passwords, and the hidden
 * test-server screen. tap clicks a view and idles the main looper after each click. The password
 * tests type in the code the backend recorded for the phone. They compare the stored value with
 * PasswordUtils.getPassword of the new password. After logout, the old token is set back to check
 * that the backend no longer serves it.
 */
package com.zy.zqn.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.LoginBean;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.tool.PasswordUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

public class SettingTest extends AppTestBase {

    /** ButterKnife takes one click per main-looper turn. */
    private static void tap(View v, int times) {
        for (int i = 0; i < times; i++) {
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void versionServicePhoneAndPasswordScreens() throws Exception {
        login("13901000301");
        SettingActivity setting = start(SettingActivity.class);
        assertEquals("1.0.0", setting.textVersion.getText().toString());
        tap(setting.kefudianhua, 1);
        Intent dial = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        tap(setting.changePassword, 1);
        // The change-password screen comes filled in with the logged-in phone; so does the
        // pay-password screen below.
        assertEquals("13901000301", ((ChangePasswordActivity) next(setting)).mobile.getText().toString());
        tap(setting.changePayPassword, 1);
        assertEquals("13901000301", ((ChangePayPasswordActivity) next(setting)).mobile.getText().toString());
    }

    @Test
    public void logout() throws Exception {
        LoginBean session = login("13901000302");
        SettingActivity setting = start(SettingActivity.class);
        tap(setting.logout, 1);
        waitFor(() -> "登出成功".equals(toast()));
        MZApplication app = MZApplication.getApplication();
        assertEquals("", app.getToken());
        assertEquals(0, (int) app.getUserId_2());
        assertNull(app.getUserInfo());
        assertTrue(next(setting) instanceof MainActivity);

        // Putting the old token back checks the server side: the backend must answer the ended
        // session's request with status 2011.
        app.setToken(session.getToken());
        assertEquals("2011", MzRequest.api().accessPersonalInformation("" + session.getUserId()).execute().body().getStatus());
    }

    @Test
    public void loginAndPayPasswordChanges() throws Exception {
        String phone = "13901000303";
        login(phone);
        ChangePasswordActivity login = start(ChangePasswordActivity.class);
        tap(login.sendSMS, 1);
        waitFor(() -> "操作成功".equals(toast()));
        login.smsEd.setText(Backend.lastCode(phone));
        login.password1.setText("new456");
        login.password2.setText("new456");
        tap(login.confirm, 1);
        waitFor(login::isFinishing);
        assertEquals(PasswordUtils.getPassword("new456"), backend.find("users", "mobile", phone).getString("password"));

        ChangePayPasswordActivity pay = start(ChangePayPasswordActivity.class);
        // Clears the toasts, so the wait below cannot be met by the 操作成功 the first screen already
        // showed.
        ShadowToast.reset();
        tap(pay.sendSMS, 1);
        waitFor(() -> "操作成功".equals(toast()));
        pay.smsEd.setText(Backend.lastCode(phone));
        pay.password1.setText("135790");
        pay.password2.setText("135790");
        tap(pay.confirm, 1);
        waitFor(pay::isFinishing);
        assertEquals(PasswordUtils.getPassword("135790"), backend.find("users", "mobile", phone).getString("payPassword"));
    }

    @Test
    public void payPasswordRefusals() throws Exception {
        String phone = "13901000304";
        login(phone);
        ChangePayPasswordActivity pay = start(ChangePayPasswordActivity.class);
        // 000000 is not the recorded code, which only matters once both format checks have passed.
        pay.smsEd.setText("000000");
        pay.password1.setText("12345a");
        pay.password2.setText("12345a");
        tap(pay.confirm, 1);
        assertEquals("必须是6位数字!", toast());
        pay.password1.setText("123456");
        pay.password2.setText("123457");
        tap(pay.confirm, 1);
        assertEquals("两次密码输入不一致!", toast());
        pay.password2.setText("123456");
        tap(pay.confirm, 1);
        // Only this last refusal depends on the backend, so it is awaited; the two refusals before
        // it show at once.
        waitFor(() -> "验证码错误".equals(toast()));
        // None of the three refusals stored a pay password.
        assertNull(backend.find("users", "mobile", phone).getString("payPassword"));
    }

    /** Six quick taps on the settings text open UrlTestActivity; api() then goes where it stored. */
    @Test
    public void testServerSetting() throws Exception {
        // Stores "1" as the test host, which the URL screen must show filled in in its port field.
        MZApplication.getApplication().setTestHost("1");
        SettingActivity setting = start(SettingActivity.class);
        // Five taps, a pause of more than a second, then one more: these six taps open nothing,
        // because the taps must come close together.
        tap(setting.text, 5);
        Thread.sleep(1100);
        tap(setting.text, 1);
        assertNull(shadowOf(setting).getNextStartedActivity());
        // Six taps in a row open UrlTestActivity.
        tap(setting.text, 6);
        UrlTestActivity urlTest = (UrlTestActivity) next(setting);
        assertEquals("1", urlTest.mPort.getText().toString());
        urlTest.mUrl.setText("127.0.0.1");
        urlTest.mPort.setText("" + backend.port());
        urlTest.findViewById(R.id.mSaveUrl).performClick();
        assertEquals("保存成功", toast());
        // The saved host and port become the base URL that api() uses, which the version request
        // then reaches.
        assertEquals("http://127.0.0.1:" + backend.port() + "/", MzRequest.getTestUrl());
        assertEquals("0", MzRequest.api().getNewVersion().execute().body().getStatus());
    }
}
