// Part of the plain ad-SDK stand-in: makes pending results.
package e.g.b.a.p0;

import e.g.b.b.e.a.xh1;

public final class e_2 {
    public static xh1 b(Object value) {
        return null;
    }
}
