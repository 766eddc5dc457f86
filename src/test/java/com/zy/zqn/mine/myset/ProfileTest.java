/*
 * Checks editing the profile's nickname, signature and avatar against the stub backend. Before
 * each test, reflection pushes the static last-click time of PictureSelector's DoubleUtils far
 * into the past, so the pick made here counts. answer fills in and confirms the latest alert
 * dialog. pickAvatar taps the avatar and downloads a PNG from the backend into a temp file. It
 * returns that file to the screen as a PictureSelector result with the file as its compressed
 * path. The second test holds back the upload's answer until the activity is destroyed, then
 * releases it.
 */
package com.zy.zqn.mine.myset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

public class ProfileTest extends AppTestBase {

    /** PictureSelector ignores a pick within 800 ms of the last one, which may be another test's: forget it. */
    @Before
    public void forgetLastPick() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // If a current time is subtracted from this value, MIN_VALUE itself would overflow to a
        // negative gap; half of it still leaves a large positive gap.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    private static void answer(String text) {
        // Idles so the dialog opened by the click is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Returns only once the dialog is dismissed, so the caller reads the field after the
        // answer was applied.
        waitFor(() -> !dialog.isShowing());
    }

    /** Taps the avatar and hands back a PNG as PictureSelector would: the picked file. */
    private static File pickAvatar(EditProfileActivity profile) throws Exception {
        profile.findViewById(R.id.my_edit_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pick request the screen started; receiveResult matches the result to it.
        Intent pick = shadowOf(profile).getNextStartedActivity();
        File image = File.createTempFile("head", ".png");
        // Fetches the image over HTTP from the stub backend, so the temp file holds real PNG
        // bytes.
        Files.write(image.toPath(), new URL("http://127.0.0.1:" + backend.port() + "/img/head.png").openStream().readAllBytes());
        LocalMedia media = new LocalMedia();
        media.setCompressPath(image.getPath());
        // putIntentResult takes an ArrayList, so the single media item is wrapped in one.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return image;
    }

    /** Nickname, signature and an avatar picked with PictureSelector, uploaded and set. */
    @Test
    public void nicknameSignatureAvatar() throws Exception {
        String phone = "13901000501";
        login(phone);
        EditProfileActivity profile = start(EditProfileActivity.class);
        assertEquals("用户0501", profile.myNikeName.getText().toString());
        assertEquals(phone, profile.me_name_right_real.getText().toString());

        profile.reNickName.performClick();
        answer("小明");
        assertEquals("小明", profile.myNikeName.getText().toString());
        profile.reSign.performClick();
        answer("天天向上");
        assertEquals("天天向上", profile.meSign.getText().toString());
        assertEquals("小明", backend.find("users", "mobile", phone).getString("nickName"));
        assertEquals("天天向上", backend.find("users", "mobile", phone).getString("personalSignature"));

        File image = pickAvatar(profile);
        waitFor(() -> "修改成功！".equals(toast()) && backend.find("users", "mobile", phone).getString("headImg") != null);
        String key = backend.find("users", "mobile", phone).getString("headImg");
        assertTrue(key.startsWith("http://127.0.0.1:" + backend.port() + "/files/"));
        // The stored URL must serve back exactly the picked file's bytes, which checks the upload
        // from end to end.
        assertArrayEquals(Files.readAllBytes(image.toPath()), new URL(key).openStream().readAllBytes());

        assertEquals("修改头像", start(EditHeadActivity.class).mTitle.getText().toString());
    }

    /** The screen closed while the avatar uploads: the upload's answer still sets the avatar, with no crash. */
    @Test
    public void avatarUploadAnsweredAfterLeaving() throws Exception {
        String phone = "13922000002";
        login(phone);
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
        EditProfileActivity profile = controller.get();
        // The returned latch keeps the upload request unanswered until it is counted down.
        CountDownLatch upload = backend.holdNext("/api/file/uploadPort");
        pickAvatar(profile);
        // The screen is destroyed before the answer comes, so the upload's callback runs after the
        // activity is gone.
        controller.pause().stop().destroy();
        upload.countDown();
        waitFor(() -> backend.find("users", "mobile", phone).getString("headImg") != null);
    }
}
