/*
 * Loads a HUAWEI interstitial ad and shows it as soon as loading finishes, through one shared
 * instance. init must run first to create the InterstitialAd and attach adListener. show then
 * starts a load, and the listener's onAdLoaded calls showInterstitialAd, so each load leads
 * straight to display. The static hadLoadAd flag is set when an ad has loaded and cleared when
 * loading fails or the ad closes.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import org.cocos2dx.javascript.AppActivity;

public class hwChaPingNormal {

    //单例模式
    public static hwChaPingNormal instance = null;
    public static hwChaPingNormal getInstance() {
        if( instance == null ) instance = new hwChaPingNormal();
        return instance;
    }

    public static Boolean hadLoadAd = false;

    // 华为广告调试
    private final String TAG = "chaPing";

    // 插屏广告
    private InterstitialAd interstitialAd;

    public void init() {

        // AppActivity.instance must already be set, because the ad is built against that activity.
        interstitialAd = new InterstitialAd( AppActivity.instance );
        // 插屏广告位ID
        interstitialAd.setAdId( "n8mqszimkc" );

        // 为插屏广告位设定监听器。
        interstitialAd.setAdListener(adListener);
    }

    /**
     * Despite its name this only requests an ad; display happens later in onAdLoaded, and init
     * must have run first so interstitialAd exists.
     */
    public void show(){
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd( adParam );
    }

    public void showInterstitialAd(){
        // 显示插屏广告。
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else{
            Log.e(TAG, "请先加载广告");
        }
    }

    /**
     * Built when the instance is constructed, before init runs, so init can attach it.
     */
    public AdListener adListener = new AdListener() {

        public void onAdLoaded() {
            // 调用show展示插屏。
            hadLoadAd = true;
            Log.e(TAG, "加载插屏视频成功...");
            showInterstitialAd();
        }

        public void onAdFailed(int errorCode) {
            hadLoadAd = false;
            // 广告加载失败回调。
        }

        public void onAdClosed(){
            // 广告关闭回调。
            hadLoadAd = false;

        };

        public void onAdClicked(){
            // 广告点击回调。
        };

        public void onAdLeave() {
            // 广告离开应用回调。
        }

        public void onAdOpened() {
            // 广告打开回调。
        }

        public void onAdImpression() {
            // 广告可见回调。
        }

    };
}
