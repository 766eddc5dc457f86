/*
 * Checks that the points screen opened from the main screen shows the points, real name and level
 * the main screen holds. Through the API, the user starts certification, is reported verified to
 * the backend and queries the result. The user then buys level 2. MainActivity is awaited until
 * its level name shows 白银会员, and only then is the points entry clicked.
 */
package com.zy.zqn.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.MainActivity;
import com.zy.zqn.R;
import com.zy.zqn.network.APIService;
import com.zy.zqn.network.MzRequest;

import org.junit.Test;

public class IntegralTest extends AppTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void integralShowsWhatTheMineTabPasses() throws Exception {
        String phone = "13905400001";
        login(phone);
        APIService api = MzRequest.api();
        String bizId = JSONObject.parseObject(api.authStartCertification().execute().body().getData()).getString("bizId");
        backend.reportVerified(phone, "张三");
        api.queryCertificationResult(bizId).execute();
        api.memberOrder(2).execute();
        backend.reportPaid(backend.lastOrderNo(phone));

        MainActivity main = start(MainActivity.class);
        // Waiting for the level name makes sure the data is on screen before the click passes it
        // on.
        waitFor(() -> "白银会员".equals(text(main, R.id.mUserLevelName)));
        main.findViewById(R.id.ll_integral).performClick();
        Activity integral = next(main);
        assertTrue(integral instanceof MyIntegralActivity);
        assertEquals("2000", text(integral, R.id.mIntegral));
        assertEquals("张三", text(integral, R.id.mName));
        assertEquals("白银会员", text(integral, R.id.mLevelName));
    }
}
