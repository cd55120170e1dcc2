// Stand-in for the HMS Ads SDK's rewarded ad load listener: each event does nothing unless overridden.
package com.huawei.hms.ads.reward;

public abstract class RewardAdLoadListener {
    public void onRewardedLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
