/*
 * Robolectric tests of the ad modules inside the game activity: each test builds a splash, follows
 * the intent it starts into AppActivity, then drives the banner, interstitial or rewarded video.
 * Ad callbacks are posted to the main looper and run only when a test idles it. Results are read
 * from view state, the static AppActivity.bannerDuration counter, toasts, and log lines counted by
 * tag and exact message, including the bridge's reward event.
 */
package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evvetra.srhjapk.huawei.R;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game activity, its banner, interstitial and rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {
    /**
     * Built in startGame; JUnit makes a new test instance per method, so each test has its own
     * activity.
     */
    private AppActivity game;

    /** The game activity as the splash starts it, with ad modules that nothing else set up. */
    @Before
    public void startGame() {
        // The modules' static instances outlive a test, so they are cleared before
        // AppActivity.onCreate calls getInstance and init for this activity.
        hwBanner.instance = null;
        hwChaPingNormal.instance = null;
        hwVideo.instance = null;
        // In a fresh test no yinSi value is stored, so the splash starts AppActivity during setup
        // and the next started intent is not null.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        game = Robolectric.buildActivity(AppActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /**
     * Runs the tasks already queued on the main looper, where the ad callbacks are posted, without
     * moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only exact messages count; Robolectric keeps a test's logs for its whole run, so counts add
     * up within a test.
     */
    private static long count(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    /**
     * Counts the bridge log lines for the reward event that AppActivity.reward evaluates, one per
     * reward given.
     */
    private static long rewards() {
        return count("Cocos2dxJavascriptJavaBridge", "evalString: cc.game.emit('reward')");
    }

    @Test
    public void gameActivityHoldsTheEngineLayoutAndTheBanner() {
        assertSame(game, AppActivity.instance);
        ViewGroup content = game.findViewById(android.R.id.content);
        // The engine's static frame layout is the first child of the content view and also the
        // banner's parent.
        assertSame(Cocos2dxActivity.mFrameLayout, content.getChildAt(0));
        assertSame(Cocos2dxActivity.mFrameLayout, hwBanner.getInstance().bannerView.getParent());
    }

    @Test
    public void bannerIsSetUpShownLoadedAndHidden() {
        // The layout's banner and the module's view must be the same object, set to the banner id,
        // the 360x57 size and a 60-second refresh.
        BannerView banner = game.findViewById(R.id.hw_banner_view);
        assertSame(banner, hwBanner.getInstance().bannerView);
        assertEquals(constants.bannerID, banner.adId);
        assertSame(BannerAdSize.BANNER_SIZE_360_57, banner.bannerAdSize);
        assertEquals(60L, banner.bannerRefresh);

        // Seeding the counter with 30 shows that a completed load zeroes it; the load answer is
        // only posted, so the check waits for idle.
        AppActivity.bannerDuration = 30;
        hwBanner.getInstance().show();
        assertEquals(View.VISIBLE, banner.getVisibility());
        idle();
        assertEquals(0, AppActivity.bannerDuration);

        hwBanner.getInstance().hide();
        // INVISIBLE rather than GONE, so the hidden banner keeps its space in the layout.
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void failedBannerLoadResetsTheDuration() {
        hwBanner.getInstance().show();
        AppActivity.bannerDuration = 30;
        // The failure is fired straight on the view's listener, so the counter is checked without
        // idling the looper.
        hwBanner.getInstance().bannerView.adListener.onAdFailed(3);
        assertEquals(0, AppActivity.bannerDuration);
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        hwChaPingNormal.getInstance().show();
        // show alone logs nothing yet: the interstitial is shown only after the posted load answer
        // runs, which also sets hadLoadAd.
        assertEquals(0, count("InterstitialAd", "show n8mqszimkc"));
        idle();
        assertTrue(hwChaPingNormal.hadLoadAd);
        assertEquals(1, count("InterstitialAd", "show n8mqszimkc"));
    }

    @Test
    public void interstitialWithNothingLoadedOnlyLogs() {
        // showInterstitialAd with nothing loaded only logs under chaPing and never reaches the
        // SDK's show.
        hwChaPingNormal.getInstance().showInterstitialAd();
        idle();
        assertEquals(1, count("chaPing", "请先加载广告"));
        assertEquals(0, count("InterstitialAd", "show n8mqszimkc"));
    }

    @Test
    public void rewardedVideoHandsTheRewardOnceAndThrottlesShows() throws InterruptedException {
        // Waiting just over a second keeps the first call from counting as too quick after an
        // earlier one.
        Thread.sleep(1100);
        hwVideo.getInstance().loadRewardAd();
        idle();
        // One idle after loadRewardAd is enough for exactly one reward to reach the script.
        assertEquals(1, rewards());

        hwVideo.getInstance().rewardAdShow();
        idle();
        // The immediate second show is refused: it logs once under shiPin, adds no reward and
        // shows no toast.
        assertEquals(1, count("shiPin", "点击过快"));
        assertEquals(1, rewards());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void showWithNothingLoadedToastsAndALaterLoadStillShows() throws InterruptedException {
        Thread.sleep(1100);
        hwVideo.getInstance().rewardAdShow();
        idle();
        // Showing with nothing loaded toasts the request-failed message and rewards nothing.
        assertEquals("广告请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rewards());

        Thread.sleep(1100);
        hwVideo.getInstance().loadRewardAd();
        idle();
        // A later load still gives one reward, so the failed show leaves the module usable.
        assertEquals(1, rewards());
    }
}
