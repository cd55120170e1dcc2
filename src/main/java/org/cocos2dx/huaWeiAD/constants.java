/*
 * Shared string constants: HMS ad slot IDs for each ad type, plus a switch name and key.
 */
package org.cocos2dx.huaWeiAD;

public class constants {

    //开屏广告
    public static final String kaiPingID = "YOUR_SPLASH_AD_ID";

    //插屏广告
    public static final String chaPingID = "YOUR_INTERSTITIAL_AD_ID";

    //插屏原生
    public static final String chaPingNativeID = "YOUR_INTERSTITIAL_AD_ID";

    //视频广告
    public static final String shiPinID = "YOUR_REWARDED_AD_ID";

    //banner
    public static final String bannerID = "YOUR_BANNER_AD_ID";

    /**
     * Unlike the IDs above, these two are not final and can be reassigned at run time.
     */
    static public String switchName ="switch";
    static public String switchKey = "srhj_srhjhwapk_100_other_apk_20230508";
}
