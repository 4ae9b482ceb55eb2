/*
 * Sets up the main screen's two buttons and starts one native ad load keyed by the Native_ID
 * string resource. NativeAdLoadedListener gets the loaded ad and MainAdListener gets the load's
 * events. populateAdView binds an ad into an ad view.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import app.listeners.CategoryOpenClickListener;
import app.listeners.CreateVideoOpenClickListener;
import app.listeners.MainAdListener;
import app.listeners.NativeAdLoadedListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Main screen: Create video opens the categories, My creations the saved videos; a native ad, when
 * one loads, fills fl_adplaceholder.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // The screen each button opens is decided inside these listener classes.
        findViewById(R.id.btn_create_video).setOnClickListener(new CategoryOpenClickListener(this));
        findViewById(R.id.btn_my_creations).setOnClickListener(new CreateVideoOpenClickListener(this));

        AdLoader adLoader = new AdLoader.Builder(getApplicationContext(), getString(R.string.Native_ID))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new MainAdListener(this))
                .build();
        // One request per onCreate, so a rotation that recreates the screen loads an ad again.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Puts the ad into adView.
     */
    public static void populateAdView(MainActivity activity, e.g.b.b.a.q.j nativeAd, UnifiedNativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

}
