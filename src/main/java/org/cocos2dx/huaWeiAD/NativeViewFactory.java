/*
 * Builds on-screen HMS native ad views from XML templates, one static method per template. Each
 * method inflates its template with a null root, finds the NativeView inside it and registers that
 * view's child views with it. It then fills the children from the NativeAd, hides the source or
 * call-to-action views when the ad gives no text for them, and binds the ad with setNativeAd last.
 * The caller's parent is used only for its Context, and the returned NativeView still has to be
 * attached by the caller.
 */
package org.cocos2dx.huaWeiAD;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.evvetra.srhjapk.huawei.R;

/**
 * Stateless holder of static factories; no instance state is kept between calls.
 */
public class NativeViewFactory {
    private static final String TAG = "NativeViewFactory";

    /**
     * The casts below require the template's ad_title to be a TextView and ad_call_to_action a
     * Button, or a ClassCastException is thrown. The getters only return what the set calls just
     * registered, so registration must come first.
     */
    public static View createMediumAdView(NativeAd ad, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_common_medium_template, null);
        // Obtain a native medium ad view.
        NativeView nativeMediumView = view.findViewById(R.id.native_medium_view);
        // Register and populate a native medium ad view.
        nativeMediumView.setTitleView(view.findViewById(R.id.ad_title));
        nativeMediumView.setMediaView(view.findViewById(R.id.ad_media));
        nativeMediumView.setAdSourceView(view.findViewById(R.id.ad_source));
        nativeMediumView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        ((TextView) nativeMediumView.getTitleView()).setText(ad.getTitle());
        // The media view shows whatever media content the ad carries, image or video.
        nativeMediumView.getMediaView().setMediaContent(ad.getMediaContent());

        if (null != ad.getAdSource()) {
            ((TextView) nativeMediumView.getAdSourceView()).setText(ad.getAdSource());
        }
        // INVISIBLE rather than GONE keeps the space in the layout, so a missing source does not
        // shift the other views; the text keeps its layout default when hidden.
        nativeMediumView.getAdSourceView().setVisibility(null != ad.getAdSource() ? View.VISIBLE : View.INVISIBLE);

        if (null != ad.getCallToAction()){
            ((Button) nativeMediumView.getCallToActionView()).setText(ad.getCallToAction());
        }
        nativeMediumView.getCallToActionView().setVisibility(null != ad.getCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // The listener is attached only when the ad actually has video, and its callbacks just
        // write to the log.
        VideoOperator videoOperator = ad.getVideoOperator();
        if (videoOperator.hasVideo()) {
            videoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
                @Override
                public void onVideoStart() {
                    Log.i(TAG, "NativeAd video play start.");
                }

                @Override
                public void onVideoPlay() {
                    Log.i(TAG, "NativeAd video playing.");
                }

                @Override
                public void onVideoEnd() {
                    Log.i(TAG, "NativeAd video play end.");
                }
            });
        }
        // Binding comes after every view is registered and filled, so the NativeView sees the
        // final set of views.
        nativeMediumView.setNativeAd(ad);
        return nativeMediumView;
    }

    /**
     * Same steps as the medium view, but with no video listener, even if the media content is a
     * video.
     */
    public static View createSmallImageAdView(NativeAd ad, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_small_image_template, null);
        // Obtain a native small image ad view.
        NativeView nativeSmallImageView = view.findViewById(R.id.native_small_view);
        // Register and populate a native small image ad view.
        nativeSmallImageView.setTitleView(view.findViewById(R.id.ad_title));
        nativeSmallImageView.setMediaView(view.findViewById(R.id.ad_media));
        nativeSmallImageView.setAdSourceView(view.findViewById(R.id.ad_source));
        nativeSmallImageView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));

        // Populate the title of a native small image ad view.
        ((TextView) nativeSmallImageView.getTitleView()).setText(ad.getTitle());

        nativeSmallImageView.getMediaView().setMediaContent(ad.getMediaContent());

        if (null != ad.getAdSource()) {
            ((TextView) nativeSmallImageView.getAdSourceView()).setText(ad.getAdSource());
        }
        nativeSmallImageView.getAdSourceView().setVisibility(null != ad.getAdSource() ? View.VISIBLE : View.INVISIBLE);

        if (null != ad.getCallToAction()) {
            ((Button) nativeSmallImageView.getCallToActionView()).setText(ad.getCallToAction());
        }
        nativeSmallImageView.getCallToActionView().setVisibility(null != ad.getCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeSmallImageView.setNativeAd(ad);
        return nativeSmallImageView;
    }

    /**
     * No media view is registered here; the pictures go straight into three plain ImageViews
     * instead.
     */
    public static View createThreeImagesAdView(NativeAd ad, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_three_images_template, null);
        // Obtain a native three images ad view.
        NativeView nativeThreeImagesView = view.findViewById(R.id.native_three_images);

        // Register and populate a native three images ad view.
        nativeThreeImagesView.setTitleView(view.findViewById(R.id.ad_title));

        nativeThreeImagesView.setAdSourceView(view.findViewById(R.id.ad_source));
        nativeThreeImagesView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));

        // These ImageViews are not registered with the NativeView, so they are filled by hand
        // further down.
        ImageView imageView1 = view.findViewById(R.id.image_view_1);
        ImageView imageView2 = view.findViewById(R.id.image_view_2);
        ImageView imageView3 = view.findViewById(R.id.image_view_3);

        ((TextView) nativeThreeImagesView.getTitleView()).setText(ad.getTitle());

        if (null != ad.getAdSource()) {
            ((TextView) nativeThreeImagesView.getAdSourceView()).setText(ad.getAdSource());
        }
        nativeThreeImagesView.getAdSourceView().setVisibility(null != ad.getAdSource() ? View.VISIBLE : View.INVISIBLE);

        if (null != ad.getCallToAction()) {
            ((Button) nativeThreeImagesView.getCallToActionView()).setText(ad.getCallToAction());
        }
        nativeThreeImagesView.getCallToActionView().setVisibility(null != ad.getCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // All three images are set only when the ad has at least three, and any beyond the third
        // are ignored. With two images, for example, none are set and all three views keep their
        // layout defaults.
        if (ad.getImages() != null && ad.getImages().size() >= 3) {
            imageView1.setImageDrawable(ad.getImages().get(0).getDrawable());
            imageView2.setImageDrawable(ad.getImages().get(1).getDrawable());
            imageView3.setImageDrawable(ad.getImages().get(2).getDrawable());
        }

        nativeThreeImagesView.setNativeAd(ad);
        return nativeThreeImagesView;
    }

    /**
     * Unlike the other factories, the call-to-action visibility here is decided by whether the
     * download button registers, not by whether the ad has call-to-action text.
     */
    public static View createAppDownloadButtonAdView(NativeAd ad, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_with_app_download_btn_template, null);
        // Obtain a native ad view.
        NativeView nativeAppDownloadButtonView = view.findViewById(R.id.native_app_download_button_view);

        nativeAppDownloadButtonView.setTitleView(view.findViewById(R.id.ad_title));
        nativeAppDownloadButtonView.setMediaView(view.findViewById(R.id.ad_media));
        nativeAppDownloadButtonView.setAdSourceView(view.findViewById(R.id.ad_source));
        nativeAppDownloadButtonView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));

        ((TextView) nativeAppDownloadButtonView.getTitleView()).setText(ad.getTitle());
        nativeAppDownloadButtonView.getMediaView().setMediaContent(ad.getMediaContent());

        if (null != ad.getAdSource()) {
            ((TextView) nativeAppDownloadButtonView.getAdSourceView()).setText(ad.getAdSource());
        }
        nativeAppDownloadButtonView.getAdSourceView().setVisibility(null != ad.getAdSource() ? View.VISIBLE : View.INVISIBLE);

        if (null != ad.getCallToAction()) {
            ((Button) nativeAppDownloadButtonView.getCallToActionView()).setText(ad.getCallToAction());
        }

        // The ad is bound before the download button is registered; the register call follows
        // setNativeAd in that order.
        nativeAppDownloadButtonView.setNativeAd(ad);

        AppDownloadButton downloadBtn = nativeAppDownloadButtonView.findViewById(R.id.app_download_btn);
        downloadBtn.setAppDownloadButtonStyle(new MyAppDownloadStyle(parent.getContext()));
        // On true, the download button is shown, its state refreshed and the call-to-action view
        // removed with GONE. On false, the button is removed and the call-to-action view shown,
        // even when the ad gave no call-to-action text, in which case the button keeps its layout
        // text.
        boolean ret = nativeAppDownloadButtonView.register(downloadBtn); /// Important.
        if (ret) {
            downloadBtn.setVisibility(View.VISIBLE);
            downloadBtn.refreshAppStatus();
            nativeAppDownloadButtonView.getCallToActionView().setVisibility(View.GONE);
        } else {
            downloadBtn.setVisibility(View.GONE);
            nativeAppDownloadButtonView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        return nativeAppDownloadButtonView;
    }

    /**
     * Only media and call-to-action are registered, so this template shows no title or source.
     */
    public static View createImageOnlyAdView(NativeAd ad, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_image_only_template, null);
        NativeView nativeImageOnlyView = view.findViewById(R.id.native_image_only_view);
        nativeImageOnlyView.setMediaView(view.findViewById(R.id.ad_media));
        nativeImageOnlyView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));

        nativeImageOnlyView.getMediaView().setMediaContent(ad.getMediaContent());

        if (null != ad.getCallToAction()) {
            ((Button) nativeImageOnlyView.getCallToActionView()).setText(ad.getCallToAction());
        }
        nativeImageOnlyView.getCallToActionView().setVisibility(null != ad.getCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeImageOnlyView.setNativeAd(ad);
        return nativeImageOnlyView;
    }

    /**
     * Only the normal state is restyled, with white text on a rounded background; other button
     * states keep the defaults from AppDownloadButtonStyle.
     */
    private static class MyAppDownloadStyle extends AppDownloadButtonStyle {

        public MyAppDownloadStyle(Context context) {
            super(context);
            normalStyle.setTextColor(context.getResources().getColor(R.color.white));
            normalStyle.setBackground(context.getResources().getDrawable(R.drawable.native_button_rounded_corners_shape));
        }
    }
}
