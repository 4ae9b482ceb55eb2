// Part of the plain ad-SDK stand-in: the interstitial; it is never loaded, so it is never shown.
package e.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    public b_2 c;

    public i(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        c = listener;
    }

    // A load ends in the no-fill failure (3) on the main thread, told to the listener set by then.
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c != null) {
                c.a(3);
            }
        });
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
