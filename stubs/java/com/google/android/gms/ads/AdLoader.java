// Part of the plain ad-SDK stand-in: the native-ad loader; it never has an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;

import e.g.b.b.a.b_2;
import e.g.b.b.a.q.j;

public class AdLoader {
    private final b_2 listener;

    AdLoader(b_2 listener) {
        this.listener = listener;
    }

    // A load ends in the listener's no-fill failure (3), on the main thread.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(3);
            }
        });
    }

    public static class Builder {
        private b_2 listener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * Dropped in this stub; the real builder hands each loaded ad to it.
         */
        public Builder forUnifiedNativeAd(j.a nativeAdListener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(b_2 listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
