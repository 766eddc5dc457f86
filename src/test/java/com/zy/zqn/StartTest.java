/*
 * Checks the launch path and the main tabs. After the splash delay, a first run shows the guide;
 * its last page's start button records that the guide was seen and opens MainActivity. The next
 * launch then goes straight to MainActivity with four tabs. The tool and mine tabs must ask for
 * registration without a token, and a tap on the splash must start the next screen only once.
 */
package com.zy.zqn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

    /**
     * Two seconds of main-looper time lets the splash's timer start the next screen, which next
     * then builds from its intent.
     */
    private Activity afterSplash() {
        Activity splash = start(SplashActivity.class);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }

    @Test
    public void firstRunShowsGuideThenMainWithFourTabs() {
        YingdaoActivity guide = (YingdaoActivity) afterSplash();
        // Scrolling to the third page and idling lays out its view holder; otherwise
        // findViewHolderForAdapterPosition would return null.
        guide.mShareRecy.scrollToPosition(2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        guide.mShareRecy.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mStart).performClick();
        assertTrue(MZApplication.getApplication().getShowYindao());
        assertTrue(next(guide) instanceof MainActivity);

        // A second launch in the same test: the flag the guide just set now sends the splash
        // straight to MainActivity.
        MainActivity main = (MainActivity) afterSplash();
        // The tab views are read from the bottom navigation library's own item container, one
        // child per tab.
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        assertEquals(4, tabs.getChildCount());
    }

    /**
     * Without a token a tap on the tool or mine tab asks for login (one-key login falls back to
     * register) and the home tab stays; once logged in, a tap opens the mine tab.
     */
    @Test
    public void toolAndMineTabsAskForLogin() throws Exception {
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Each of the tabs at index 2 and 3 must open RegisterActivity and leave the fragment at
        // index 0 shown.
        for (int tab = 2; tab <= 3; tab++) {
            tabs.getChildAt(tab).performClick();
            assertTrue(next(main) instanceof RegisterActivity);
            // Idling lets the fragment transaction from the tap commit before isHidden is read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.fragmentList.get(tab).peek().isHidden());
            assertFalse(main.fragmentList.get(0).peek().isHidden());
        }
        // Login stores a token on MZApplication, and the next tap on the same, unrebuilt screen
        // now finds it.
        login("13922000001");
        tabs.getChildAt(3).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.fragmentList.get(3).peek().isHidden());
        // selectTab on the bar itself, instead of a click, must also show the fragment at index 1.
        main.bottomNavigationBar.selectTab(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.fragmentList.get(1).peek().isHidden());
    }

    /** A tap on the splash's button moves on once: the two-second timer doesn't open the next screen again. */
    @Test
    public void splashTapMovesOnOnce() {
        SplashActivity splash = start(SplashActivity.class);
        splash.findViewById(R.id.tv_to_main).performClick();
        assertNotNull(Shadows.shadowOf(splash).getNextStartedActivity());
        // Running the two-second timer after the tap shows whether the splash tries to start a
        // second screen; none may appear.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
