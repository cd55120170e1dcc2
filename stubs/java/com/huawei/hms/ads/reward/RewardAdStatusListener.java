// Stand-in for the HMS Ads SDK's rewarded ad status listener: each event does nothing unless overridden.
package com.huawei.hms.ads.reward;

public abstract class RewardAdStatusListener {
    public void onRewardAdOpened() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewardAdClosed() {
    }

    public void onRewarded(Reward reward) {
    }
}
