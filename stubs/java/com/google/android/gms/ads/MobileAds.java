// Part of the plain ad-SDK stand-in: initialisation, which completes at once and contacts nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.g.b.b.a.t.b_2;
import e.g.b.b.a.t.c_2;

public final class MobileAds {
    /**
     * Empty in this stub; the real SDK starts initialising here.
     */
    public static void initialize(Context context, String appId) {
    }

    public static void initialize(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
