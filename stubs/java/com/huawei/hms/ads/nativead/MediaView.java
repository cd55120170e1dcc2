// Stand-in for the HMS Ads SDK's media view: it shows the image of the media content it is given.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        setImageDrawable(mediaContent == null ? null : mediaContent.image);
    }
}
