// Stand-in for the HMS Ads SDK's ad event listener: each event does nothing unless overridden.
package com.huawei.hms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeave() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
