/*
 * Opens the help page, checks its title and taps the back image, which finishes the activity.
 */
package com.zy.zqn.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;

import org.junit.Test;

public class HelpTest extends AppTestBase {

    @Test
    public void helpPageOpensAndGoesBack() {
        HelpActivity help = start(HelpActivity.class);
        assertEquals("帮助中心", help.mTitle.getText().toString());
        help.findViewById(R.id.c_leftimg).performClick();
        // lets ButterKnife's click debouncing enable clicks again for the next test
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing is checked after the idle, which also runs anything the click posted.
        assertTrue(help.isFinishing());
    }
}
