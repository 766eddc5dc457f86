/*
 * Tests the tool tab's poster carousel. The first poster from getInvitedPosterList is chosen at
 * the start, and a swipe of one card width chooses the next one. The share sheet's copy action
 * then uses the chosen poster's register url. A second test pads the carousel so that neighbouring
 * cards show and checks that the centred card is still the chosen one. The last test reads
 * ShareListActivity's header and rows.
 */
package com.zy.zqn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

public class ToolTest extends AppTestBase {

    @Test
    public void posterChosenInTheCarouselGoesToTheShareSheet() throws Exception {
        login("13902000801");
        // The same poster list the app loads, fetched directly so the test can compare urls by
        // position.
        List<PortDto> posters = JSON.parseArray(MzRequest.api().getInvitedPosterList().execute().body().getData(), PortDto.class);
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        // After tab 2 is selected, fragment index 2 is taken to be the tool fragment.
        ToolFragment tool = (ToolFragment) main.getSupportFragmentManager().getFragments().get(2);
        waitFor(() -> tool.mShareRecy.getAdapter().getItemCount() == 3);
        assertEquals(posters.get(0).getQrCodeDownUrl(), tool.selectUrl);

        // swiping on to the second poster chooses it
        RecyclerView carousel = tool.mShareRecy;
        // Scrolls by exactly one child's width. Two seconds of looper time let the smooth scroll
        // finish before selectUrl is read.
        carousel.smoothScrollBy(carousel.getChildAt(0).getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(posters.get(1).getQrCodeDownUrl(), tool.selectUrl);

        tool.mShareButton.performClick();
        // Picks the sheet by its lin_copy view from all the shown dialogs, rather than taking the
        // latest dialog.
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.lin_copy) != null).findFirst().get();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.lin_copy).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(posters.get(1).getRegisterUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theCentredPosterIsChosenWhileItsNeighboursPeekIn() throws Exception {
        login("13923000801");
        List<PortDto> posters = JSON.parseArray(MzRequest.api().getInvitedPosterList().execute().body().getData(), PortDto.class);
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        ToolFragment tool = (ToolFragment) main.getSupportFragmentManager().getFragments().get(2);
        waitFor(() -> tool.mShareRecy.getAdapter().getItemCount() == 3);

        // cards narrower than the carousel, so the one before the centred card shows at its left
        RecyclerView carousel = tool.mShareRecy;
        carousel.setClipToPadding(false);
        // Padding of an eighth of the width on each side, with clipToPadding off, lets the card
        // before the centred one show at the left. On a 1080 px carousel, that is 135 px per side.
        carousel.setPadding(carousel.getWidth() / 8, 0, carousel.getWidth() / 8, 0);
        // Lets the new padding lay out before the first child's width is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        carousel.smoothScrollBy(carousel.getChildAt(0).getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(posters.get(1).getQrCodeDownUrl(), tool.selectUrl);
        // Both the image url and the register url follow the centred card.
        assertEquals(posters.get(1).getRegisterUrl(), tool.selectRegisterUrl);
    }

    @Test
    public void shareListShowsItsHeaderAndRows() {
        ShareListActivity list = start(ShareListActivity.class);
        RecyclerView rows = list.mRecyclerView;
        // No wait is used: the five items are already there when start returns. Child 0 is the
        // 我的分享 header and child 1 a 分享 row.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("我的分享", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("分享", ((TextView) rows.getChildAt(1)).getText().toString());
    }
}
