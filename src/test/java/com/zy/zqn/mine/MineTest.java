/*
 * Drives the mine tab and its feedback screens under Robolectric against the AppTestBase backend.
 * Each test logs in a phone number, may edit that user's backend row, starts activities, and
 * checks what the fragment or screen shows. One test checks the summary figures, the QR dialog and
 * the screen each button starts. One recreates the main activity while the user-info answer is
 * held back. One sends feedback twice and reads both texts back from the backend's feedback table.
 */
package com.zy.zqn.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.mine.cards.CardsActivity;
import com.zy.zqn.mine.cert.CertActivity;
import com.zy.zqn.mine.friend.MyFriendActivity;
import com.zy.zqn.mine.myset.EditProfileActivity;
import com.zy.zqn.mine.setting.SettingActivity;
import com.zy.zqn.tool.qr.MyQRCodeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

public class MineTest extends AppTestBase {

    @Test
    public void summaryShareQrAndButtons() throws Exception {
        String phone = "13901000401";
        login(phone);
        // The user row is changed before MainActivity starts, so these figures are what the
        // fragment's first load can show.
        JSONObject user = backend.find("users", "mobile", phone);
        user.put("balance", new BigDecimal("12.5"));
        user.put("empiricalValue", 500L);
        user.put("myShares", 3);
        MainActivity main = start(MainActivity.class);
        // get() fails the test if no MineFragment is attached to the main activity.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // mData is set only once the user request is answered, so the text views are read after
        // that, not while still empty.
        waitFor(() -> mine.mData != null);
        // The expected name ends with the last four digits of the logged-in phone number.
        assertEquals("用户0401", mine.mUSerName.getText().toString());
        assertEquals("普通会员", mine.mUserLevelName.getText().toString());
        assertEquals("当前经验值500/2000", mine.mLeveText.getText().toString());
        // 500 experience out of a 2000 ceiling gives 500/2000 = 25 percent.
        assertEquals(25, mine.progressBarH.getProgress());
        // The balance of 12.5 is shown with two decimals.
        assertEquals("12.50", mine.mBalance.getText().toString());
        assertEquals("0.00", mine.mIncome.getText().toString());
        assertEquals("0", mine.mFriends.getText().toString());
        assertEquals("3", mine.mTickers.getText().toString());
        assertEquals("未认证", mine.mVer.getText().toString());

        mine.mScanImageView.performClick();
        // Runs the work posted to the main looper so the click's dialog can be shown before the
        // wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyQRCodeDialog && ShadowDialog.getLatestDialog().isShowing());

        // Each pair is a view id in the fragment and the activity class that tapping it must
        // start.
        Object[][] buttons = {{R.id.mine_set, SettingActivity.class}, {R.id.img_edit, EditProfileActivity.class},
                {R.id.mine_callback, UserCallbackActivity.class}, {R.id.mine_cert, CertActivity.class},
                {R.id.LinFriend, MyFriendActivity.class}, {R.id.lin_card, CardsActivity.class}};
        for (Object[] b : buttons) {
            mine.getView().findViewById((int) b[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the oldest queued start, so each button's intent is
            // consumed before the next button is tapped.
            assertEquals(((Class<?>) b[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // 未实名：余额等先问是否去实名认证
        mine.Lin_balance.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the dialog title is checked; the user is still uncertified, as shown by the earlier
        // verification text.
        assertEquals("用户未实名，是否跳转实名认证？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /** The main screen turns while the mine tab loads: the late answer finds no view and does no harm. */
    @Test
    public void turnedWhileLoading() throws Exception {
        String info = "/api/v1/user/" + login("13901000403").getUserId();
        // The latch keeps the backend from answering the user-info path until countDown is called.
        CountDownLatch answer = backend.holdNext(info);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment loading = (MineFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        waitFor(() -> !backend.holding(info));
        // Recreating replaces the activity and its fragments, so the held answer arrives for a
        // fragment whose view has been torn down.
        controller.recreate();
        answer.countDown();
        // The old fragment still receives its data; the test passes if this happens without an
        // exception.
        waitFor(() -> loading.mData != null);
    }

    /** Feedback from its screen and from the settings screen's dialog; the backend keeps both. */
    @Test
    public void feedback() throws Exception {
        String phone = "13901000402";
        int userId = login(phone).getUserId();
        UserCallbackActivity screen = start(UserCallbackActivity.class);
        screen.et_user_callback.setText("希望增加夜间模式");
        screen.tv_commit.performClick();
        // The feedback screen finishes itself once its post succeeds, and the toast is checked
        // only after that.
        waitFor(screen::isFinishing);
        assertEquals("感谢您的反馈~", toast());

        SettingActivity setting = start(SettingActivity.class);
        setting.findViewById(R.id.callback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's input is still empty, so the positive button only shows a toast.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("内容不能为空！", toast());
        ((EditText) shadowOf(dialog).getView()).setText("设置页反馈");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());

        // The list keeps the backend's order, filtered to this user, so the screen's text comes
        // before the dialog's text.
        assertEquals("[希望增加夜间模式, 设置页反馈]", backend.table("feedback").stream()
                .filter(f -> f.getIntValue("userId") == userId).map(f -> f.getString("text")).collect(Collectors.toList()).toString());
    }
}
