/*
 * Drives the app from its splash screen the way a launch would, against a backend listening on
 * loopback. MZApplication's test-server switch, URL and port are set before any activity exists.
 * Each started activity is then built in turn from its intent, until one starts nothing or ten
 * hops have passed. Finally, the last screen's decor view is drawn into a bitmap and saved as a
 * PNG.
 */
package com.zy.zqn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zy.zqn.application.MZApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stub.backend.Backend;

/**
 * The README's start (not part of the test run): the replacement backend on loopback, the app's own
 * test-server setting pointed at it, then MZApplication and SplashActivity as Android starts them,
 * following each activity that the one on screen starts; saves target/screen.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The port the backend really listens on is read back through port() for the test host.
        Backend backend = Backend.start(0);
        // Must run before Retrofit picks its platform, so request callbacks land on the main
        // looper that idleFor below runs.
        AppTestBase.useMainLooperForCallbacks();
        MZApplication app = MZApplication.getApplication();
        app.setOpenUrlTest(true);
        app.setTestUrl("http://127.0.0.1");
        app.setTestHost(String.valueOf(backend.port()));

        Activity shown = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most ten hops, so a chain of screens that keep starting each other cannot loop
        // forever.
        for (int i = 0; i < 10; i++) {
            // Three seconds of main-looper time lets timers such as the splash's delay fire and
            // backend answers arrive before checking what was started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null) {
                break;
            }
            System.out.println(shown.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            // The next activity is built with the same intent, so its extras reach it as they
            // would when Android starts it.
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        // An always-true condition makes waitFor idle the main looper once more, so the last
        // screen's pending work runs before drawing.
        AppTestBase.waitFor(() -> true);
        View root = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw produce
        // real pixels for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("showing " + shown.getClass().getSimpleName() + "; picture: " + out.getAbsolutePath());
        backend.stop();
    }
}
