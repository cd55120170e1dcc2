// Stand-in for the HMS Ads SDK's app download button: a plain button that wears the style it is
// given; no app is downloaded.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppDownloadButton extends Button {

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style) {
        if (style.normalStyle.textColor != null) {
            setTextColor(style.normalStyle.textColor);
        }
        if (style.normalStyle.background != null) {
            setBackground(style.normalStyle.background);
        }
    }

    public void refreshAppStatus() {
    }
}
