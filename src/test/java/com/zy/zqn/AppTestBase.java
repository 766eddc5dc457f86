package com.zy.zqn;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.application.MZApplication;
import com.zy.zqn.bean.LoginBean;
import com.zy.zqn.network.APIService;
import com.zy.zqn.network.MzRequest;
import com.zy.zqn.network.MzRespsonse;
import com.zy.zqn.tool.PasswordUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/**
 * Runs the app under Robolectric with its own manifest, resources and MZApplication, pointed by its
 * own test-server setting at the replacement backend on this machine.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    /**
     * This is static, so one backend serves every test in the JVM. The first test starts it, and
     * it is never stopped here.
     */
    protected static Backend backend;

    @Before
    public void pointAtBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        // This runs before each test so that Retrofit's platform is chosen with the main looper in
        // place.
        useMainLooperForCallbacks();
        MZApplication app = MZApplication.getApplication();
        app.setOpenUrlTest(true);
        app.setTestUrl("http://127.0.0.1");
        // setTestHost takes the port, not a host name.
        app.setTestHost(String.valueOf(backend.port()));
    }

    /** ButterKnife turns clicks back on from the main looper: let it, so the next test can click. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Retrofit hands callbacks to the main looper when it sees an Android VM, as on a phone; under
     * Robolectric it sees the JVM, so let it see Android while its platform is chosen.
     */
    public static void useMainLooperForCallbacks() throws ClassNotFoundException {
        // Retrofit picks its platform once, when retrofit2.Platform is initialised. If that class
        // was already loaded, this changes nothing.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            // The property is restored in finally, so nothing after this sees Dalvik, even if
            // loading fails.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds, as the backend's answers arrive. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is 15 seconds. Each round idles the looper and then sleeps 20 ms so backend
        // threads can deliver.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The latest toast often holds the app's error message, which makes a timeout
                // readable.
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(MZApplication.getContext(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start, resume and visible, so views are attached and laid out
        // before the activity is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    /** The activity that the given one started last, created and shown. */
    public static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started activity is opened
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            // The original intent is passed on so its extras reach the new activity.
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Registers the phone (password "abc123") and logs it in through the app's own requests, storing
     * token, user id and user info as LoginActivity does.
     */
    public static LoginBean login(String phone) throws Exception {
        APIService api = MzRequest.api();
        // Registration needs the code sent just before. It is read back from Backend.lastCode
        // instead of a text message.
        api.sendVerifyCodeUseMobile(phone, 1).execute();
        MzRequest.postApi().postRegister(phone, PasswordUtils.getPassword("abc123"), Backend.lastCode(phone), null).execute();
        // The password is hashed by PasswordUtils as the app does, so the register and login
        // values match.
        MzRespsonse r = MzRequest.postApi().pwdLogin(phone, PasswordUtils.getPassword("abc123"), "").execute().body();
        // getData() is a JSON string parsed into LoginBean. A failed login leaves it unusable, and
        // the lines below throw.
        LoginBean data = JSONObject.parseObject(r.getData(), LoginBean.class);
        MZApplication app = MZApplication.getApplication();
        app.setToken(data.getToken());
        app.setUserId(data.getUserId());
        app.setUserInfo(data.getUserInfo());
        return data;
    }

    /** A phone's screen, 1080x1920 at 480dpi, for the tests that check what fits on it. */
    public static final String PHONE = "w360dp-h640dp-xxhdpi";

    /** Fails unless the view lies wholly inside its window, where a user can reach it. */
    public static void assertOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only vertical placement is checked, top at or below 0 and bottom within the root's
        // height. Horizontal position is not checked.
        assertTrue("off the screen at y=" + at[1], view.isShown() && view.getHeight() > 0
                && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
