// Stand-in for the HMS Ads SDK's rewarded ad: a load succeeds; a show plays nothing and reports
// opened, rewarded and closed. Each answer comes later on the main looper; a shown ad is used up.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final String adId;
    public RewardAdLoadListener loadListener;
    public RewardAdStatusListener statusListener;
    private boolean loaded = false;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener loadListener) {
        this.loadListener = loadListener;
        handler.post(() -> {
            loaded = true;
            loadListener.onRewardedLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener statusListener) {
        this.statusListener = statusListener;
        loaded = false;
        handler.post(() -> {
            statusListener.onRewardAdOpened();
            statusListener.onRewarded(new Reward());
            statusListener.onRewardAdClosed();
        });
    }
}
