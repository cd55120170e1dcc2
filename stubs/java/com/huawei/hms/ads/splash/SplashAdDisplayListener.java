// Stand-in for the HMS Ads SDK's splash display listener: each event does nothing unless overridden.
package com.huawei.hms.ads.splash;

public abstract class SplashAdDisplayListener {
    public void onAdShowed() {
    }

    public void onAdClick() {
    }
}
