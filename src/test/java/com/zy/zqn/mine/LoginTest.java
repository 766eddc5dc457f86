/*
 * Tests account entry through the app's screens: registration and password login, refusals in a
 * fixed order, SMS-code login, one-key login through a test carrier token, and password reset.
 * Codes sent by the test backend are read back with Backend.lastCode. The register helper creates
 * an account through the API client so a test can start at the login screen. The last test builds
 * Retrofit calls without sending them to check where the password is carried.
 */
package com.zy.zqn.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.network.APIPost;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.tool.PasswordUtils;

import org.junit.Test;

import java.util.Arrays;

import okio.Buffer;
import retrofit2.Call;
import stub.backend.Backend;

public class LoginTest extends AppTestBase {

    private static void register(String phone) throws Exception {
        // Requests a code first because registration needs the last code the backend sent to this
        // phone. The password goes through PasswordUtils, as the app would send it.
        MzRequest.api().sendVerifyCodeUseMobile(phone, 1).execute();
        MzRequest.postApi().postRegister(phone, PasswordUtils.getPassword("abc123"), Backend.lastCode(phone), null).execute();
    }

    private static void clickLogin(LoginActivity login, String phone, String password) {
        login.mUsername.setText(phone);
        login.mPass.setText(password);
        login.mLogin.performClick();
    }

    /** Issue 7: register through RegisterActivity, log in through LoginActivity, MainActivity with the token. */
    @Test
    public void registerThenLoginOpensMainWithToken() {
        String phone = "13901000001";
        RegisterActivity reg = start(RegisterActivity.class);
        reg.mUsername.setText(phone);
        reg.tv_get_code.performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
        reg.et_register_code.setText(Backend.lastCode(phone));
        reg.mPass.setText("abc123");
        ((CheckBox) reg.findViewById(R.id.cb_private)).setChecked(true);
        reg.mRegister.performClick();
        waitFor(() -> "注册成功".equals(toast()));

        // A successful registration opens the login screen, which needs its own box ticked.
        LoginActivity login = (LoginActivity) next(reg);
        ((CheckBox) login.findViewById(R.id.cb_private)).setChecked(true);
        clickLogin(login, phone, "abc123");
        waitFor(() -> "登录成功".equals(toast()));
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MZApplication app = MZApplication.getApplication();
        // Login state lives on the application object: a non-empty token, the backend's user id
        // and the user's mobile.
        assertFalse(app.getToken().isEmpty());
        assertEquals(backend.find("users", "mobile", phone).getIntValue("id"), (int) app.getUserId_2());
        assertEquals(phone, app.getUserInfo().getMobile());
    }

    @Test
    public void refusals() throws Exception {
        String phone = "13901000002";
        register(phone);
        LoginActivity login = start(LoginActivity.class);
        clickLogin(login, phone, "abc123");
        // The refusals come in the order the screen checks them. The agreement comes first. Next
        // is a five-character password, which gets the enter-password prompt rather than the
        // wrong-password toast a six-character guess gets. Last is an unregistered number.
        waitFor(() -> "请同意并勾选协议".equals(toast()));
        ((CheckBox) login.findViewById(R.id.cb_private)).setChecked(true);
        clickLogin(login, phone, "abc12");
        waitFor(() -> "请输入密码".equals(toast()));
        clickLogin(login, phone, "abc124");
        waitFor(() -> "密码错误".equals(toast()));
        clickLogin(login, "13901000003", "abc123");
        waitFor(() -> "该手机号未注册".equals(toast()));
        // None of the refused attempts leaves a token behind.
        assertTrue(MZApplication.getApplication().getToken().isEmpty());

        RegisterActivity reg = start(RegisterActivity.class);
        reg.mUsername.setText(phone);
        reg.tv_get_code.performClick();
        // Registering an existing number is refused as soon as the code is requested.
        waitFor(() -> "该手机号已注册".equals(toast()));
        reg.mUsername.setText("13901000003");
        // A code never requested for this number fails registration, and no user row is created.
        reg.et_register_code.setText("000000");
        reg.mPass.setText("abc123");
        ((CheckBox) reg.findViewById(R.id.cb_private)).setChecked(true);
        reg.mRegister.performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals(null, backend.find("users", "mobile", "13901000003"));
    }

    @Test
    public void smsLogin() throws Exception {
        String phone = "13901000004";
        register(phone);
        PhoneActivity screen = start(PhoneActivity.class);
        screen.mUsername.setText(phone);
        screen.tv_get_code.performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
        screen.et_login_code.setText(Backend.lastCode(phone));
        ((CheckBox) screen.findViewById(R.id.cb_private)).setChecked(true);
        screen.mLogin.performClick();
        waitFor(() -> "登录成功".equals(toast()));
        assertTrue(screen.isFinishing());
        assertEquals(phone, MZApplication.getApplication().getUserInfo().getMobile());
    }

    /** The mine tab asks for login; the carrier's token logs the phone in through fastLogin. */
    @Test
    public void oneKeyLogin() {
        String phone = "13901000005";
        // The carrier SDK answers with a token the backend issued for this phone. The finally
        // block resets it so later tests don't receive it.
        OneKeyLoginManager.setTestAnswer(backend.carrierToken(phone));
        try {
            MainActivity main = start(MainActivity.class);
            ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
            waitFor(() -> "登录成功".equals(toast()));
            assertEquals(phone, MZApplication.getApplication().getUserInfo().getMobile());
            assertFalse(MZApplication.getApplication().getToken().isEmpty());
        } finally {
            OneKeyLoginManager.setTestAnswer(null);
        }
    }

    @Test
    public void forgottenPassword() throws Exception {
        String phone = "13901000006";
        register(phone);
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_forget_pw).performClick();
        // The reset screen opens over the login screen, which stays alive and is used again once
        // the reset page finishes.
        ForgetPwActivity forget = (ForgetPwActivity) next(login);
        forget.mUsername.setText(phone);
        forget.tv_get_code.performClick();
        waitFor(() -> "验证码发送成功".equals(toast()));
        forget.et_register_code.setText(Backend.lastCode(phone));
        forget.mPass.setText("xyz789");
        forget.tv_modify_pwd.performClick();
        waitFor(() -> "修改密码成功".equals(toast()));
        assertTrue(forget.isFinishing());

        ((CheckBox) login.findViewById(R.id.cb_private)).setChecked(true);
        clickLogin(login, phone, "xyz789");
        waitFor(() -> "登录成功".equals(toast()));
    }

    /** Login, register, reset and withdraw send the password in the signed JSON body, not in the URL that logs keep. */
    @Test
    public void passwordsTravelInTheBody() throws Exception {
        APIPost post = MzRequest.postApi();
        // Call.request() builds each request without sending it, so the URL and body can be read
        // offline. The body is copied into an okio Buffer and read as UTF-8.
        for (Call<?> call : Arrays.asList(post.pwdLogin("13901000007", "secret", ""),
                post.postRegister("13901000007", "secret", "123456", null),
                post.updateLoginPassword("13901000007", "secret", "123456"),
                post.withdrawCash(1, "secret", "pay@example.com", "100"))) {
            Buffer body = new Buffer();
            call.request().body().writeTo(body);
            assertFalse(call.request().url().toString().contains("secret"));
            // The quotes show the password is a JSON string value inside the body.
            assertTrue(body.readUtf8().contains("\"secret\""));
        }
    }
}
