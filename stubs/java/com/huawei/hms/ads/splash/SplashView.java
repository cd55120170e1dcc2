// Stand-in for the HMS Ads SDK's splash ad view: it shows the slogan as its background; a load
// is reported loaded and shown later on the main looper, then dismissed DISPLAY_MILLIS after,
// a countdown that pauseView stops, resumeView starts again and destroyView ends.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

/**
 * No ad is fetched or drawn, and load never reports a failure, unlike the HMS SDK; resumeView
 * restarts the full DISPLAY_MILLIS countdown, so pausing at 4 seconds and resuming dismisses 5
 * seconds after the resume.
 */
public class SplashView extends FrameLayout {
    public static final long DISPLAY_MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss = () -> this.loadListener.onAdDismissed();
    public SplashAdDisplayListener displayListener;
    public SplashAdLoadListener loadListener;
    public View logo;
    public int logoResId;
    public int mediaNameResId;
    public int audioFocusType;
    public String adId;
    public int orientation;
    public boolean paused = false;
    public boolean destroyed = false;

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdDisplayListener(SplashAdDisplayListener displayListener) {
        this.displayListener = displayListener;
    }

    public void setSloganResId(int sloganResId) {
        setBackgroundResource(sloganResId);
    }

    public void setLogo(View logo) {
        this.logo = logo;
    }

    public void setLogoResId(int logoResId) {
        this.logoResId = logoResId;
    }

    public void setMediaNameResId(int mediaNameResId) {
        this.mediaNameResId = mediaNameResId;
    }

    public void setAudioFocusType(int audioFocusType) {
        this.audioFocusType = audioFocusType;
    }

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener loadListener) {
        this.adId = adId;
        this.orientation = orientation;
        this.loadListener = loadListener;
        handler.post(() -> {
            loadListener.onAdLoaded();
            if (displayListener != null) {
                displayListener.onAdShowed();
            }
        });
        handler.postDelayed(dismiss, DISPLAY_MILLIS);
    }

    public void pauseView() {
        paused = true;
        handler.removeCallbacks(dismiss);
    }

    public void resumeView() {
        paused = false;
        if (loadListener != null && !destroyed) {
            handler.removeCallbacks(dismiss);
            handler.postDelayed(dismiss, DISPLAY_MILLIS);
        }
    }

    public void destroyView() {
        destroyed = true;
        handler.removeCallbacks(dismiss);
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
