/*
 * Opens the share sheet from the tool tab and tries its four actions. The two WeChat actions end
 * in a not-installed toast. Copy puts the tool fragment's selectRegisterUrl on the clipboard, and
 * save writes one non-empty file to the public pictures folder.
 */
package com.zy.zqn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The tool tab's share button opens MainActivity's share sheet for the poster in view. */
public class ShareSheetTest extends AppTestBase {

    @Test
    public void shareSheet() throws Exception {
        login("13901000201");
        MainActivity main = start(MainActivity.class);
        // The fragment is found by type, not by index in the fragment list.
        ToolFragment tool = (ToolFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ToolFragment).findFirst().get();
        // The share button is pressed only after the three posters are loaded.
        waitFor(() -> tool.mData.size() == 3);
        tool.mShareButton.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.lin_person).performClick();
        waitFor(() -> "您还未安装微信客户端".equals(toast()));
        // Clears the shown toasts, so the next wait needs a toast from the second click and not
        // the first one.
        ShadowToast.reset();
        sheet.findViewById(R.id.lin_friend).performClick();
        waitFor(() -> "您还未安装微信客户端".equals(toast()));

        sheet.findViewById(R.id.lin_copy).performClick();
        waitFor(() -> "复制成功".equals(toast()));
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(tool.selectRegisterUrl, cm.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.findViewById(R.id.lin_pic).performClick();
        waitFor(() -> "图片已保存到相册".equals(toast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // The saved picture has content, not just a file name.
        assertTrue(saved[0].length() > 0);
    }
}
