// Part of the plain ad-SDK stand-in: its null checks and log lines.
package e.g.b.b.e.a;

import android.util.Log;

public final class b_2 {
    public static void a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
