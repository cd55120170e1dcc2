package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.huaWeiAD.hwBanner;
import org.cocos2dx.huaWeiAD.hwChaPingNormal;
import org.cocos2dx.huaWeiAD.hwVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's engine activity, started by SplashActivity. It sets instance and initializes the ad
 * modules that depend on it.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity instance = null;

    // 横幅广告计时，加载成功或失败时清零
    public static int bannerDuration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the ad modules are initialized, since they depend on this activity; reward
        // also posts through it.
        instance = this;
        hwBanner.getInstance().init();
        hwChaPingNormal.getInstance().init();
        hwVideo.getInstance().init();
    }

    // 激励视频奖励，交给游戏脚本
    public static void reward() {
        // Runs the script call on the engine's GL thread rather than the caller's thread; instance
        // must already be set by onCreate.
        instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('reward')");
            }
        });
    }
}
