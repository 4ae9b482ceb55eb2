package videocache;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the cache proxy's storage helper: where cached videos live.
 */
public class CacheStorage {

    public static File getCacheFolder(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }
}
