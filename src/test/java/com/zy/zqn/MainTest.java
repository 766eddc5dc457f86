/*
 * Checks what MainActivity shows on start against the replacement backend. It covers the
 * announcement and coupon dialogs for a logged-in user, the update prompt built from the version
 * endpoint, and a file download through the third-party service. Dialogs are picked from all those
 * Robolectric recorded as shown, keeping only one that is still showing.
 */
package com.zy.zqn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.zy.zqn.dialog.MessageDialog;
import com.zy.zqn.dialog.TicketsDialog;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.ResponseBody;

public class MainTest extends AppTestBase {

    /**
     * Returns the first recorded dialog of the given class that is still showing, or null.
     * Dismissed dialogs stay in Robolectric's list, which is why isShowing is checked.
     */
    private static <T extends Dialog> T shown(Class<T> cls) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(d) && d.isShowing()) return cls.cast(d);
        }
        return null;
    }

    /** A logged-in start shows the unread announcements, then the new user's coupons; read ones don't come back. */
    @Test
    public void announcementAndCouponDialogs() throws Exception {
        // A phone number no other test uses, so the user starts with nothing read and receives the
        // coupon pack.
        login("13901000101");
        start(MainActivity.class);
        waitFor(() -> shown(MessageDialog.class) != null && shown(TicketsDialog.class) != null);
        TicketsDialog tickets = shown(TicketsDialog.class);
        assertEquals("恭喜你获得50.0元大礼包", ((TextView) tickets.findViewById(R.id.mTitle)).getText().toString());
        // The coupon dialog's list must hold three coupons.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) tickets.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());

        MessageDialog message = shown(MessageDialog.class);
        // Tapping submit closes the announcement, and the backend then counts it as read, which
        // the second start checks.
        message.findViewById(R.id.mSubmit).performClick();
        waitFor(() -> !message.isShowing());

        // Clears the recorded dialogs so the first start's dialogs are not found again after the
        // second start.
        ShadowDialog.reset();
        start(MainActivity.class);
        waitFor(() -> shown(TicketsDialog.class) != null);
        // Same user, second start: only the coupon dialog returns, and no announcement dialog is
        // shown.
        assertEquals(null, shown(MessageDialog.class));
    }

    /** The update check asks the backend's version endpoint and prompts for the newer version in its data. */
    @Test
    public void updatePrompt() {
        start(MainActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1.0", shadowOf(prompt).getTitle().toString());
        assertTrue(shadowOf(prompt).getMessage().toString().contains("首页改版"));
        assertTrue(prompt.isShowing());
    }

    /** The third-party service downloads a file from the address it is given. */
    @Test
    public void newVersionFileDownloads() throws Exception {
        // A full address on the backend's own port is handed to the service as is. Any non-empty
        // body passes.
        ResponseBody body = MzRequest.tpApi().getNewVersion("http://127.0.0.1:" + backend.port() + "/img/new.png").execute().body();
        assertTrue(body.bytes().length > 0);
    }
}
