// Stand-in for the HMS Ads SDK's loaded native ad: the fields are what the ad service delivered.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;

import java.util.List;

public class NativeAd {
    public String title;
    public String adSource;
    public String callToAction;
    public MediaContent mediaContent;
    public List<Image> images;
    public VideoOperator videoOperator = new VideoOperator(false);
    /** Whether the ad promotes an app that the download button can install. */
    public boolean hasAppToDownload;

    public String getTitle() {
        return title;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public List<Image> getImages() {
        return images;
    }

    public VideoOperator getVideoOperator() {
        return videoOperator;
    }
}
