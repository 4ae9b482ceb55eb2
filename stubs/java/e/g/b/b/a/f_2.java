// Part of the plain ad-SDK stand-in: the banner, an empty view; a load finds no ad and changes nothing.
package e.g.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e_2 size) {
    }

    public void a(d_2 request) {
    }
}
