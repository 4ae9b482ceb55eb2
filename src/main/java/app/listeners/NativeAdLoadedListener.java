/*
 * When a() delivers its object, the main screen's placeholder frame is filled with a freshly
 * inflated native ad view that MainActivity.populateAdView builds from that object.
 */
package app.listeners;

import android.widget.FrameLayout;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.MainActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdLoadedListener implements e.g.b.b.a.q.j.a {

    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.b.b.a.q.j nativeAd) {
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        MainActivity.populateAdView(activity, nativeAd, adView);
        // Clearing the frame before adding means repeated deliveries replace the previous view
        // rather than stacking below it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }



}
