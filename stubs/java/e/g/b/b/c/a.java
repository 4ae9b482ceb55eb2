// Part of the plain ad-SDK stand-in: a wrapped object passed across the SDK's binder calls.
package e.g.b.b.c;

import android.os.IBinder;

public interface a {
    abstract class a_2 {
        public static a a(IBinder binder) {
            return null;
        }
    }
}
