/*
 * Lazily created singleton that manages one HMS banner inside AppActivity's frame layout. init
 * inflates the banner layout into Cocos2dxActivity.mFrameLayout and configures the BannerView on
 * the UI thread. show makes the banner visible and requests an ad, and hide only makes it
 * invisible. The listener resets AppActivity.bannerDuration to 0 on both success and failure, and
 * marks success.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.evvetra.srhjapk.huawei.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public  class hwBanner  {

    public static hwBanner instance=null;
    private  final String TAG = "banner";
    public BannerView bannerView = null;
    private  boolean loadSucess = false;
    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static hwBanner getInstance()
    {
        if(instance == null)
        {
            instance = new hwBanner();
        }

        return instance;
    }
    public hwBanner() {
    }

    public void init()
    {
        // The layout is inflated and attached on the calling thread, but bannerView is assigned
        // only when the posted runnable runs. hide and show before that point find bannerView
        // null.
        LayoutInflater.from(AppActivity.instance).inflate(R.layout.huawei_banner, Cocos2dxActivity.mFrameLayout, true);
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerView  = AppActivity.instance.findViewById(R.id.hw_banner_view);
                bannerView.setAdId(constants.bannerID);
                bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
                // Asks the banner to refresh every 60 seconds.
                bannerView.setBannerRefresh(60L);
            }
        });
        Log.e(TAG,"banner 初始化");
    }
    public void hide()
    {
        bannerView.setVisibility(View.INVISIBLE);
    }
    /**
     * Each call starts a new load; the listener is attached right after loadAd, before its
     * callbacks are delivered.
     */
    public void show()
    {
        bannerView.setVisibility(View.VISIBLE);
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);//加载
        bannerView.setAdListener(adListener);//设置广告事件监听器
    }

    private AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            // 调用onAdLoaded代表广告加载成功。
            loadSucess = true;   //标记广告加载成功
            // Reset on both success and failure, so bannerDuration restarts whatever the outcome.
            AppActivity.bannerDuration = 0;
        }

        @Override
        public void onAdFailed(int errorCode) {
            // 调用onAdFailed代表广告加载失败
            AppActivity.bannerDuration = 0;
            Log.e(TAG,"banner错误 " + errorCode);
        }

        @Override
        public void onAdOpened() {
            // 调用onAdOpened代表广告被打开
        }

        @Override
        public void onAdClosed() {
            // 调用onAdClosed代表广告被关闭
        }

        @Override
        public void onAdLeave() {
            // 广告离开当前应用，如跳转到外部浏览器
        }

        @Override
        public void onAdClicked() {
            // 该回调方法代表广告被点击
        }

    };
}
