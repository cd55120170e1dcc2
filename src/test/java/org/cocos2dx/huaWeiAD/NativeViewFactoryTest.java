/*
 * Tests the five NativeViewFactory builders used here, each given a hand-filled NativeAd and the
 * engine's frame layout as parent. Checks cover each root view id, the texts copied from the ad,
 * the views hidden when a field is null, the media drawable, the three-image row, and the download
 * button that can take the call-to-action's place. Values are read back through the NativeView
 * accessors and findViewById.
 */
package org.cocos2dx.huaWeiAD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvetra.srhjapk.huawei.R;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.MediaContent;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Native ad views built from the five templates. */
@RunWith(RobolectricTestRunner.class)
public class NativeViewFactoryTest {
    /**
     * A single drawable instance lets assertSame prove the media view shows exactly the ad's
     * image.
     */
    private final Drawable media = new ColorDrawable(0xFF112233);
    private NativeAd ad;

    @Before
    public void loadedAd() {
        // Building AppActivity sets the static Cocos2dxActivity.mFrameLayout that each test passes
        // as the parent.
        Robolectric.buildActivity(AppActivity.class).setup();
        // Fields are set directly; images stay null and the default video operator reports no
        // video unless a test changes them.
        ad = new NativeAd();
        ad.title = "Garden Match";
        ad.adSource = "Example Studio";
        ad.callToAction = "Play now";
        ad.mediaContent = new MediaContent(media);
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void mediumViewIsFilledFromTheAd() {
        // An operator with video makes the medium builder attach a lifecycle listener, checked at
        // the end.
        ad.videoOperator = new VideoOperator(true);
        NativeView view = (NativeView) NativeViewFactory.createMediumAdView(ad, Cocos2dxActivity.mFrameLayout);
        assertEquals(R.id.native_medium_view, view.getId());
        // The builder hands the ad itself to the view; source and call-to-action show their texts
        // and are VISIBLE.
        assertSame(ad, view.nativeAd);
        assertEquals("Garden Match", text(view.findViewById(R.id.ad_title)));
        assertEquals("Example Studio", text(view.getAdSourceView()));
        assertEquals(View.VISIBLE, view.getAdSourceView().getVisibility());
        assertEquals("Play now", text(view.getCallToActionView()));
        assertEquals(View.VISIBLE, view.getCallToActionView().getVisibility());
        assertSame(media, view.getMediaView().getDrawable());
        assertNotNull(ad.videoOperator.videoLifecycleListener);
    }

    @Test
    public void missingSourceAndCallToActionAreHiddenAndNoVideoGetsNoListener() {
        // With no source and no call to action, both views stay in the layout but INVISIBLE.
        ad.adSource = null;
        ad.callToAction = null;
        NativeView medium = (NativeView) NativeViewFactory.createMediumAdView(ad, Cocos2dxActivity.mFrameLayout);
        // The default operator has no video, so no lifecycle listener is set on it.
        assertNull(ad.videoOperator.videoLifecycleListener);
        NativeView small = (NativeView) NativeViewFactory.createSmallImageAdView(ad, Cocos2dxActivity.mFrameLayout);
        NativeView image = (NativeView) NativeViewFactory.createImageOnlyAdView(ad, Cocos2dxActivity.mFrameLayout);
        // The medium and small templates hide the same two views.
        for (NativeView view : Arrays.asList(medium, small)) {
            assertEquals(View.INVISIBLE, view.getAdSourceView().getVisibility());
            assertEquals(View.INVISIBLE, view.getCallToActionView().getVisibility());
        }
        assertEquals(R.id.native_small_view, small.getId());
        assertEquals(R.id.native_image_only_view, image.getId());
        // The image-only template hides its call-to-action and still shows the media image.
        assertEquals(View.INVISIBLE, image.getCallToActionView().getVisibility());
        assertSame(media, image.getMediaView().getDrawable());
    }

    @Test
    public void threeImagesAreSetOnlyFromThreeOrMore() {
        // Four distinct drawables, so the checks below can tell that the first three land in order
        // in image_view_1 to image_view_3.
        ad.images = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ad.images.add(new Image(new ColorDrawable(i)));
        }
        View three = NativeViewFactory.createThreeImagesAdView(ad, Cocos2dxActivity.mFrameLayout);
        assertEquals(R.id.native_three_images, three.getId());
        int[] ids = {R.id.image_view_1, R.id.image_view_2, R.id.image_view_3};
        for (int i = 0; i < 3; i++) {
            assertSame(ad.images.get(i).getDrawable(), ((ImageView) three.findViewById(ids[i])).getDrawable());
        }

        // subList(2, 4).clear() removes the last two from ad.images itself; with two images left,
        // the first image view gets no drawable.
        ad.images.subList(2, 4).clear();
        View two = NativeViewFactory.createThreeImagesAdView(ad, Cocos2dxActivity.mFrameLayout);
        assertNull(((ImageView) two.findViewById(R.id.image_view_1)).getDrawable());
    }

    @Test
    public void downloadButtonReplacesCallToActionOnlyWhenRegistered() {
        // With an app to download, the button is VISIBLE and the call-to-action is GONE.
        ad.hasAppToDownload = true;
        NativeView app = (NativeView) NativeViewFactory.createAppDownloadButtonAdView(ad, Cocos2dxActivity.mFrameLayout);
        AppDownloadButton button = app.findViewById(R.id.app_download_btn);
        assertEquals(R.id.native_app_download_button_view, app.getId());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, app.getCallToActionView().getVisibility());
        // The builder styles the button with opaque white text and a background made from the
        // rounded-corner drawable resource.
        assertEquals(0xFFFFFFFF, button.getCurrentTextColor());
        assertEquals(R.drawable.native_button_rounded_corners_shape,
                shadowOf(button.getBackground()).getCreatedFromResId());

        // Without one, the button is GONE and the call-to-action is back, VISIBLE with the ad's
        // text.
        ad.hasAppToDownload = false;
        app = (NativeView) NativeViewFactory.createAppDownloadButtonAdView(ad, Cocos2dxActivity.mFrameLayout);
        assertEquals(View.GONE, app.findViewById(R.id.app_download_btn).getVisibility());
        assertEquals(View.VISIBLE, app.getCallToActionView().getVisibility());
        assertEquals("Play now", text(app.getCallToActionView()));
    }
}
