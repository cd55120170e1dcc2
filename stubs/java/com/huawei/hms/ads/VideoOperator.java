// Stand-in for the HMS Ads SDK's video controller of a native ad: it keeps the lifecycle listener.
package com.huawei.hms.ads;

public class VideoOperator {
    private final boolean hasVideo;
    public VideoLifecycleListener videoLifecycleListener;

    public VideoOperator(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) {
        videoLifecycleListener = listener;
    }

    public interface VideoLifecycleListener {
        void onVideoStart();

        void onVideoPlay();

        void onVideoEnd();
    }
}
