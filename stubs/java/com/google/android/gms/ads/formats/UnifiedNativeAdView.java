// Part of the plain ad-SDK stand-in: the native-ad view, an empty layout (no ad fills it).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers the ad this view shows. */
    public void setNativeAd(e.g.b.b.a.q.j nativeAd) {
    }
}
