package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.StartActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows a loaded native ad in the start screen's ad container.
 */
public class StartNativeAdListener implements e.g.b.b.a.q.j.a {

    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.b.b.a.q.j nativeAd) {
        show(activity, nativeAd, activity.nativeAdContainer, activity.nativeAdCard);
    }

    /** Puts a native ad view showing the ad into a screen's ad container and shows the container's card. */
    public static void show(Activity activity, e.g.b.b.a.q.j nativeAd, LinearLayout container, CardView card) {
        // Inflated without a parent because it is added to the container below. The cast needs the
        // layout's root to be a UnifiedNativeAdView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        adView.setNativeAd(nativeAd);
        // Clears any earlier ad, so a second load replaces it rather than stacking.
        container.removeAllViews();
        container.addView(adView);
        // The card is made visible only once an ad view is in place.
        card.setVisibility(View.VISIBLE);
    }
}
