/*
 * Launch screen that shows an HMS splash ad when the stored "yinSi" value is 1, and otherwise goes
 * straight on to AppActivity. A load failure, a dismissal or the 10-second timeout all end in
 * jump. jump uses hasPaused so that AppActivity is started once per visible stay. onStop cancels
 * the timeout and blocks later jumps, and onRestart clears the block and jumps at once. The static
 * instance lets putInt and getInt reach the "yinSiObj" preferences, and the lifecycle callbacks
 * pass pause, resume and destroy on to the SplashView.
 */
package org.cocos2dx.huaWeiAD;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.evvetra.srhjapk.huawei.R;

import org.cocos2dx.javascript.AppActivity;

public class SplashActivity extends Activity {
    private final static String TAG = "kaiPing";
    private SplashView splashView;
    /**
     * Set by the first jump and by onStop, and cleared only in onRestart.
     */
    private boolean hasPaused = false;   //用于处理多次点击和多次Handler返回的标记
    /**
     * 10 * 1000 = 10000 ms, the time allowed before the timeout message fires.
     */
    private static final int AD_TIMEOUT = 10 * 1000;
    private static final int MSG_AD_TIMEOUT = 1001;
    /**
     * Set in onCreate; putInt and getInt dereference it, so they can be used only after an
     * instance has been created.
     */
    public static SplashActivity instance;

    /**
     * The timeout jumps only while this window has focus. If focus is elsewhere when it fires,
     * nothing happens, and returning false lets the Handler's own handleMessage run.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (hasWindowFocus()) {
                jump();
            }
            return false;
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        instance = this;
        Log.e(TAG, "加载开屏广告  隐私KEY = " + getInt("yinSi"));
        // getInt returns 0 when the key was never stored, so the ad is loaded only after 1 has
        // been written explicitly.
        if (getInt("yinSi") == 1)
        {
            this.loadAd();
            Log.e(TAG, "加载开屏广告");
        }else
        {
            this.jump();
            Log.e(TAG, "未同意隐私直接跳过");
        }
    }

    /**
     * commit writes synchronously on the calling thread before returning.
     */
    public static void putInt(String KEY,int obj){
        SharedPreferences saveUser=instance.getSharedPreferences("yinSiObj",MODE_PRIVATE);
        SharedPreferences.Editor edit =saveUser.edit();
        edit.putInt(KEY,obj);
        edit.commit();
    }

    public static int getInt(String KEY)
    {
        SharedPreferences saveUser=instance.getSharedPreferences("yinSiObj",MODE_PRIVATE);
        return saveUser.getInt(KEY,0);
    }
    /**
     * Failure and dismissal both move on to AppActivity; onAdLoaded only logs, because display is
     * handled by the SplashView itself.
     */
    private SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener() {
        @Override
        public void onAdLoaded() {
            Log.e(TAG, "SplashAdLoadListener onAdLoaded.");
        }
        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Jump to AppActivity.
            Log.e(TAG, "SplashAdLoadListener onAdFailedToLoad, errorCode: " + errorCode);
            jump();
        }
        @Override
        public void onAdDismissed() {
            // Jump to AppActivity.
            Log.e(TAG, "SplashAdLoadListener onAdDismissed.");
            jump();
        }
    };
    private SplashAdDisplayListener adDisplayListener = new SplashAdDisplayListener() {

        @Override
        public void onAdShowed() {
            Log.e(TAG, "SplashAdDisplayListener onAdShowed.");

        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "SplashAdDisplayListener onAdClick.");
        }
    };
    /**
     * Load the ad
     */
    private void loadAd() {
        Log.e(TAG, "Start to load ad");
        AdParam adParam = new AdParam.Builder().build();
        splashView = findViewById(R.id.splash_ad_view);
        splashView.setAdDisplayListener(adDisplayListener);
        splashView.setSloganResId(com.huawei.hms.ads.lite.R.drawable.hiad_default_slogan);
        splashView.setLogo(findViewById(R.id.logo_area));
        splashView.setLogoResId(R.mipmap.ic_launcher);
        splashView.setMediaNameResId(R.string.app_name);
        splashView.setAudioFocusType(1);
        // Requests a portrait splash ad for kaiPingID; the result arrives asynchronously through
        // splashAdLoadListener.
        splashView.load(constants.kaiPingID, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, adParam, splashAdLoadListener);
        Log.e(TAG, "End to load ad");
        // Clearing first guarantees at most one pending timeout even if loadAd runs again.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);

    }

    /**
     * The flag is set before anything else, so a second trigger from timeout, failure or dismissal
     * does nothing. finish is called at once and again after 1000 ms.
     */
    private void jump() {
        Log.e(TAG, "jump hasPaused: " + hasPaused);
        if (!hasPaused) {
            hasPaused = true;
            Log.e(TAG, "jump into application");
            Intent intent = new Intent(this, AppActivity.class);
            startActivity(intent);
            Handler h = new Handler();
            this.finish();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);


        }
    }

    /**
     * Blocking jump here stops a late timeout or ad callback from launching AppActivity while this
     * screen is not visible.
     */
    @Override
    protected void onStop() {
        Log.e(TAG, "SplashActivity onStop.");
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }

    /**
     * Coming back to this screen, for example after an ad click opened something else, always
     * clears the flag and moves on to AppActivity.
     */
    @Override
    protected void onRestart() {
        Log.e(TAG, "SplashActivity onRestart.");
        super.onRestart();
        hasPaused = false;
        jump();
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "SplashActivity onDestroy.");
        super.onDestroy();
        // splashView is non-null only if loadAd ran, so a user who skipped the ad has nothing to
        // destroy.
        if (null != splashView) {
//           Destroy a splash displayView.
            splashView.destroyView();
        }
    }

    @Override
    protected void onPause() {
        Log.e(TAG, "SplashActivity onPause.");
        super.onPause();
        if (null != splashView) {
//           Pause a splash displayView.
            splashView.pauseView();
        }
    }
    @Override
    protected void onResume() {
        Log.e(TAG, "SplashActivity onResume.");
        super.onResume();
        if (null != splashView) {
//           Resume a splash displayView.
            splashView.resumeView();
        }
    }
}
