// Part of the plain ad-SDK stand-in: the call that makes an ad-loader builder.
package e.g.b.b.e.a;

import android.content.Context;

public final class td2 {
    public td2(md2 api, Context context, String adUnitId, r9 adapters) {
    }

    public Object a(Context context, boolean remote) {
        return new ee2();
    }
}
