// Stand-in for the HMS Ads SDK's download button style: the look of the button's normal state.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppDownloadButtonStyle {
    protected Style normalStyle = new Style();

    public AppDownloadButtonStyle(Context context) {
    }

    public static class Style {
        Integer textColor;
        Drawable background;

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setBackground(Drawable background) {
            this.background = background;
        }
    }
}
