// Part of the plain ad-SDK stand-in: the ad loader; it never has an ad.
package e.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.g.b.b.e.a.ee2;

public class c_2 {
    public final ee2 a;

    public c_2(Context context, ee2 loader) {
        a = loader;
    }

    // A load ends in the listener's no-fill failure (3), on the main thread.
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a.c != null) {
                a.c.a(3);
            }
        });
    }
}
