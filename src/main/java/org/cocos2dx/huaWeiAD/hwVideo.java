/*
 * Requests a HUAWEI rewarded video, shows it once loaded, and calls AppActivity.reward after the
 * user earns the reward and closes the ad. loadRewardAd starts a load whose success callback calls
 * rewardAdShow. rewardAdShow passes through a shared one-second click throttle and the couldShowAD
 * gate before showing. Flags carry state between the callbacks: couldReward is set by onRewarded
 * and consumed on close, so the reward is granted once per earned view.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.cocos2dx.javascript.AppActivity;

public class hwVideo {

    //单例模式
    public static hwVideo instance = null;
    public static hwVideo getInstance() {
        if( instance == null ) instance = new hwVideo();
        return instance;
    }

    // 华为广告调试
    private final String TAG = "shiPin";

    // 模拟点击节流
    private static final long CLICK_INTERVAL = 1000;
    private static long mLastClickTime;

    /**
     * Set false after a successful load and true after a failed load or a close.
     */
    private Boolean couldLoadAD = true;
    private Boolean couldReward = false;

    // 激励广告
    private RewardAd rewardAd;
    private Boolean couldShowAD = true;

    public void init() {
        // Uses the same ad unit as the fallback in loadRewardAd, so the ad object exists before
        // the first load.
        rewardAd = new RewardAd(AppActivity.instance, "e16s5cr0lc");
    }

    public void loadRewardAd() {
        if (rewardAd == null) {
            rewardAd = new RewardAd(AppActivity.instance, "e16s5cr0lc");
        }

        // A new listener is made on every call, and each successful load goes straight to
        // rewardAdShow.
        RewardAdLoadListener listener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                couldLoadAD = false;
                Log.e(TAG, "视频加载成功");
                // 广告加载成功后展示激励广告
                rewardAdShow();
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                couldLoadAD = true;
                Log.e(TAG, "视频加载失败 errorCode = " + errorCode);
            }
        };
        AdParam adParam = new AdParam.Builder().build();
        rewardAd.loadAd(adParam, listener);
    }

    /**
     * Returns silently when throttled, and that includes calls from onRewardedLoaded. For example,
     * with an accepted call at 5000 ms and a load finishing at 5600 ms, the gap of 600 is under
     * 1000, so that show is dropped.
     */
    public void rewardAdShow() {
        // 注：不要连续点击按钮（频率大于1秒），否则点击事件将被拦截，不会生效。
        if (isFastClick()) {
            return;
        }
        if (couldShowAD) {
            // Cleared before isLoaded is checked and set again by the close or failed-to-show
            // callbacks, or at once by the toast branch when the ad is not loaded, so a later load
            // can still show.
            couldShowAD = false;
            if (rewardAd.isLoaded()) {
                rewardAd.show(AppActivity.instance, new RewardAdStatusListener() {
                    @Override
                    public void onRewardAdOpened() {
                        Log.e(TAG, "激励广告被打开  ");
                    }

                    @Override
                    public void onRewardAdFailedToShow(int errorCode) {
                        Log.e(TAG, "激励广告展示失败 errorCode   " + errorCode);
                        couldShowAD = true;
                    }

                    @Override
                    public void onRewardAdClosed() {
                        couldShowAD = true;
                        couldLoadAD = true;
                        // 判断是否可以领取奖励
                        if(couldReward){
                            couldReward = false;
                            AppActivity.reward();
                        }
                        Log.e(TAG, "激励广告被关闭  ");
                    }

                    @Override
                    public void onRewarded(Reward reward) {
                        couldReward = true;
                        Log.e(TAG, "激励广告奖励达成  ");
                    }
                });
            } else {
                Log.e(TAG, "视频展示失败 请先加载游戏");
                couldShowAD = true;
                // The toast is posted through runOnUiThread, so it is created on the main thread
                // whichever thread reaches this branch.
                AppActivity.instance.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(AppActivity.instance,"广告请求失败，请稍后重试",Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    // 模拟点击节流
    protected static boolean isFastClick() {
        // mLastClickTime starts at 0, so the first call passes. Blocked calls leave the timestamp
        // unchanged, so the window counts from the last accepted call: after an accept at 5000,
        // calls at 5600 and 5900 are blocked and one at 6100 is accepted.
        if (System.currentTimeMillis() - mLastClickTime < CLICK_INTERVAL) {
            Log.e("shiPin","点击过快");
            return true;
        } else {
            mLastClickTime = System.currentTimeMillis();
            return false;
        }
    }
}
