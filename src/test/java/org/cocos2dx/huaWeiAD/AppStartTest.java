package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: does what the launcher does, with the app's log printed. loginActivity signs in,
 * the sign-in screen answers as a signed-in user, and the started activities are followed through
 * SplashActivity into AppActivity, where the banner is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void start() {
        // Prints the app's Log output to the console while the test runs.
        ShadowLog.stream = System.out;
        loginActivity login = Robolectric.buildActivity(loginActivity.class).setup().get();
        // Runs the posted start-up work, which opens the sign-in screen for a result.
        shadowOf(Looper.getMainLooper()).idle();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // Answers as a signed-in account, with the extras that onActivityResult reads.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("idToken", "start-token").putExtra("accountFlag", 1));

        // Each screen's started intent builds the next activity, as the system would.
        Intent toSplash = shadowOf(login).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        Intent toGame = shadowOf(splash).getNextStartedActivity();
        AppActivity game = Robolectric.buildActivity(AppActivity.class, toGame).setup().get();

        // Nonzero, so the check below shows that the load callback reset it.
        AppActivity.bannerDuration = 30;
        hwBanner.getInstance().show();
        // The banner load is answered on the main looper; one second runs it and any short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, hwBanner.getInstance().bannerView.getVisibility());
        assertEquals(0, AppActivity.bannerDuration);
    }
}
