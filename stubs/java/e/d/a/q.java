package e.d.a;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the cache proxy's storage helper: where cached videos live.
 */
public class q {

    public static File a(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }
}
