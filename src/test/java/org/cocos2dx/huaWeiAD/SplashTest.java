/*
 * Tests SplashActivity's stored yinSi flag, its splash ad and the hand-off to AppActivity. The
 * splash helper builds a first splash, puts the flag and builds a second splash that reads it at
 * setup. Tests then move the looper clock, fire the ad view's listener or drive lifecycle calls.
 * startedGame then checks that AppActivity starts only when the splash should go on, and not a
 * second time.
 */
package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evvetra.srhjapk.huawei.R;
import com.huawei.hms.ads.splash.SplashView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The privacy consent flag, the splash and its ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** As the game does: the flag is stored after a first splash, and the next splash reads it. */
    private ActivityController<SplashActivity> splash(int yinSi) {
        // The first splash's start of the game is drained from the recorded intents, so later
        // checks see only what the second splash starts.
        shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        SplashActivity.putInt("yinSi", yinSi);
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static SplashView ad(ActivityController<SplashActivity> splash) {
        return splash.get().findViewById(R.id.splash_ad_view);
    }

    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Consumes the next recorded start, so a repeated call sees only a later one; this is how a
     * second start is ruled out.
     */
    private static boolean startedGame(ActivityController<SplashActivity> splash) {
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(AppActivity.class.getName());
    }

    @Test
    public void privacyFlagIsStoredInYinSiObj() {
        SplashActivity splash = splash(1).get();
        // The flag lives in the yinSiObj preferences under key yinSi, and getInt gives 0 for a key
        // never written.
        assertEquals(1, splash.getSharedPreferences("yinSiObj", Context.MODE_PRIVATE).getInt("yinSi", 0));
        assertEquals(1, SplashActivity.getInt("yinSi"));
        assertEquals(0, SplashActivity.getInt("neverWritten"));
    }

    @Test
    public void consentShowsTheSplashAdThenGoesIntoTheGameOnce() {
        ActivityController<SplashActivity> splash = splash(1);
        SplashView ad = ad(splash);
        // The ad view gets the splash ad id, orientation 1, the logo area view, the launcher icon
        // and the app name.
        assertEquals(constants.kaiPingID, ad.adId);
        assertEquals(1, ad.orientation);
        assertSame(splash.get().findViewById(R.id.logo_area), ad.logo);
        assertEquals(R.mipmap.ic_launcher, ad.logoResId);
        assertEquals(R.string.app_name, ad.mediaNameResId);
        // Nothing starts while the ad is on screen.
        assertFalse(startedGame(splash));

        // After the ad's display time of looper time passes, the splash goes into the game and
        // finishes.
        idleFor(SplashView.DISPLAY_MILLIS / 1000);
        assertTrue(startedGame(splash));
        assertTrue(splash.get().isFinishing());
        // A late failure after the jump starts nothing more, so the hand-off happens once.
        ad.loadListener.onAdFailedToLoad(3);
        assertFalse(startedGame(splash));
    }

    @Test
    public void withoutConsentTheSplashGoesStraightIntoTheGame() {
        ActivityController<SplashActivity> splash = splash(0);
        // With yinSi 0 the game is started during setup and the ad view never gets a load
        // listener.
        assertTrue(startedGame(splash));
        assertTrue(splash.get().isFinishing());
        assertNull(ad(splash).loadListener);
    }

    @Test
    public void failedAdGoesIntoTheGame() {
        ActivityController<SplashActivity> splash = splash(1);
        // A failed load goes into the game at once, with no idling.
        ad(splash).loadListener.onAdFailedToLoad(3);
        assertTrue(startedGame(splash));
    }

    @Test
    public void timeoutJumpsOnlyWithWindowFocus() {
        ActivityController<SplashActivity> unfocused = splash(1).pause();
        idleFor(10);
        // Ten seconds of looper time start nothing while the window lacks focus.
        assertFalse(startedGame(unfocused));

        ActivityController<SplashActivity> focused = splash(1).pause();
        focused.windowFocusChanged(true);
        idleFor(10);
        // After windowFocusChanged(true) the same wait starts the game.
        assertTrue(startedGame(focused));
    }

    @Test
    public void afterStopLateAnswersStartNothingAndRestartGoesIn() {
        ActivityController<SplashActivity> splash = splash(1).pause().stop();
        // After stop, a dismissed ad and ten seconds start nothing.
        ad(splash).loadListener.onAdDismissed();
        idleFor(10);
        assertFalse(startedGame(splash));

        splash.restart();
        // restart then goes into the game at once.
        assertTrue(startedGame(splash));
    }

    @Test
    public void lifecycleReachesTheSplashView() {
        ActivityController<SplashActivity> splash = splash(1);
        SplashView ad = ad(splash);
        splash.pause();
        // Pause reaches the ad view, and a full display time passes with no start.
        assertTrue(ad.paused);
        idleFor(SplashView.DISPLAY_MILLIS / 1000);
        assertFalse(startedGame(splash));

        splash.resume();
        assertFalse(ad.paused);
        idleFor(SplashView.DISPLAY_MILLIS / 1000);
        // After resume, another full display time starts the game.
        assertTrue(startedGame(splash));

        splash.destroy();
        // destroy is passed on to the ad view.
        assertTrue(ad.destroyed);
    }
}
