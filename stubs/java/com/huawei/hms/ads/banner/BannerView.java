// Stand-in for the HMS Ads SDK's banner view: a load succeeds, is logged and is reported later on
// the main looper to the listener set by then; the view shows only its layout's background.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {
    public String adId;
    public BannerAdSize bannerAdSize;
    public long bannerRefresh;
    public AdListener adListener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
        this.bannerAdSize = bannerAdSize;
    }

    public void setBannerRefresh(long seconds) {
        bannerRefresh = seconds;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("BannerView", "loaded " + adId);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
