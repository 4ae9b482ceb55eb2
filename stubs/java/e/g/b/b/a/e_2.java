// Part of the plain ad-SDK stand-in: a banner size.
package e.g.b.b.a;

import android.content.Context;

public class e_2 {
    public static e_2 a(Context context, int widthDp) {
        return new e_2();
    }
}
