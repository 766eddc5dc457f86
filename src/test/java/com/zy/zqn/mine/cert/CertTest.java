/*
 * Runs the certification screen against the stub backend twice. The first run sets no face
 * verification result. It checks the refusal toast, and that both the app's cached user and the
 * backend row keep authStatus 1. The second run sets a passing result and reports the user
 * verified to the backend. It then waits for the screen to finish and checks the success toast,
 * cached status 0 and the stored real name.
 */
package com.zy.zqn.mine.cert;

import static org.junit.Assert.assertEquals;

import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.zy.zqn.AppTestBase;
import com.zy.zqn.R;
import com.zy.zqn.application.MZApplication;

import org.junit.Test;

public class CertTest extends AppTestBase {

    /** Without a face verification the user stays uncertified and is told why; once verified, certified. */
    @Test
    public void certification() throws Exception {
        String phone = "13901000601";
        login(phone);
        CertActivity cert = start(CertActivity.class);
        cert.findViewById(R.id.mStartCert).performClick();
        waitFor(() -> "认证未通过：本机不支持人脸认证".equals(toast()));
        assertEquals(1, MZApplication.getApplication().getUserInfo().getAuthStatus());
        assertEquals(1, backend.find("users", "mobile", phone).getIntValue("authStatus"));

        // the face verification passes, and the verification service tells the backend so
        RPVerify.setTestResult(RPResult.AUDIT_PASS);
        backend.reportVerified(phone, "张三");
        try {
            cert.findViewById(R.id.mStartCert).performClick();
            waitFor(cert::isFinishing);
        } finally {
            // The test result is static, so it is cleared even when the wait fails; otherwise it
            // would carry over into later tests.
            RPVerify.setTestResult(null);
        }
        assertEquals("认证成功", toast());
        assertEquals(0, MZApplication.getApplication().getUserInfo().getAuthStatus());
        assertEquals("张三", backend.find("users", "mobile", phone).getString("realName"));
    }
}
