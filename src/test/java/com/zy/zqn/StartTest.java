package com.zy.zqn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.zy.zqn.application.MZApplication;
import com.zy.zqn.mine.RegisterActivity;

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
        YingdaoActivity guide = (YingdaoActivity) afterSplash();
        guide.mShareRecy.scrollToPosition(2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        guide.mShareRecy.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mStart).performClick();
        assertTrue(MZApplication.getApplication().getShowYindao());
        assertTrue(next(guide) instanceof MainActivity);

        MainActivity main = (MainActivity) afterSplash();
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        assertEquals(4, tabs.getChildCount());
    }

    /** Without a token the tool and mine tabs ask for login (one-key login falls back to register). */
    @Test
    public void toolAndMineTabsAskForLogin() {
        MainActivity main = start(MainActivity.class);
        for (int tab = 2; tab <= 3; tab++) {
            main.bottomNavigationBar.selectTab(tab);
            assertTrue(next(main) instanceof RegisterActivity);
            assertTrue(main.fragmentList.get(tab).peek().isHidden());
        }
        main.bottomNavigationBar.selectTab(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.fragmentList.get(1).peek().isHidden());
    }
}
