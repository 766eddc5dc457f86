package com.zy.zqn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.zy.zqn.application.MZApplication;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;

public class StartTest extends AppTestBase {

    private Activity afterSplash() {
        Activity splash = start(SplashActivity.class);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }

    @Test
    public void firstRunShowsGuideThenMainWithFourTabs() {
        assertTrue(afterSplash() instanceof YingdaoActivity);

        MZApplication.getApplication().setShowYindao();
        Activity main = afterSplash();
        assertTrue(main instanceof MainActivity);
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        assertEquals(4, tabs.getChildCount());
    }
}
