// Stand-in for the HMS Ads SDK's media content of a native ad: its image.
package com.huawei.hms.ads.nativead;

import android.graphics.drawable.Drawable;

public class MediaContent {
    final Drawable image;

    public MediaContent(Drawable image) {
        this.image = image;
    }
}
