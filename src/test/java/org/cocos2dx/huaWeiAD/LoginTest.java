/*
 * Tests the launcher's sign-in flow. launch builds loginActivity, idles so its start-up work runs,
 * discards the first plainly started activity and returns the sign-in intent started for result.
 * Each test then answers that intent or fails the init task held in JosAppsClient.lastInit. It
 * checks lines under the 初始化 tag, the next started activity and whether the launcher finishes.
 */
package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.JosAppsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Launch and game-service sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private loginActivity login;

    /** Starts the launcher and returns the sign-in screen that it opens. */
    private ShadowActivity.IntentForResult launch() {
        login = Robolectric.buildActivity(loginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Something is started without a result before the sign-in; dropping it leaves later
        // checks with only what the sign-in answer starts.
        shadowOf(login).getNextStartedActivity();
        return shadowOf(login).getNextStartedActivityForResult();
    }

    private static boolean logged(String message) {
        // Matches the whole message, and only under the 初始化 tag.
        return ShadowLog.getLogsForTag("初始化").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void signedInUserGoesOnToTheSplash() {
        ShadowActivity.IntentForResult signIn = launch();
        // 8888 is hwADMng.SIGN_IN_REQUEST, the code the sign-in result must carry.
        assertEquals(8888, signIn.requestCode);

        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("idToken", "token-1").putExtra("accountFlag", 1));
        // The id token must appear in no log line, while the account flag is logged.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("token-1")));
        assertTrue(logged("accountFlag:1"));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(login.isFinishing());
        // The splash is started at once, but the launcher finishes only after a delay that one
        // second of looper time covers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(login.isFinishing());
    }

    @Test
    public void failedSignInLogsItsStatusAndStays() {
        ShadowActivity.IntentForResult signIn = launch();
        // A canceled answer is logged with its status code; nothing is started and the launcher
        // stays open even after two seconds.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent().putExtra("statusCode", 2012));
        assertTrue(logged("sign in failed : 2012"));
        assertNull(shadowOf(login).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(login.isFinishing());
    }

    @Test
    public void failedInitRetriesOnlyOn907135003() {
        launch();

        login.initHuaWei();
        JosAppsClient.lastInit.setException(new ApiException(7002));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("statusCode=7002"));
        // With code 7002 the failure is only logged and no new sign-in screen is opened.
        assertNull(shadowOf(login).getNextStartedActivityForResult());

        login.initHuaWei();
        JosAppsClient.lastInit.setException(new ApiException(907135003));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("init statusCode=907135003"));
        // With 907135003 the code is logged with an init prefix and the sign-in screen is opened
        // again under 8888.
        assertEquals(8888, shadowOf(login).getNextStartedActivityForResult().requestCode);
    }
}
