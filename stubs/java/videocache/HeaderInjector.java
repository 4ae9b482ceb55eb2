package videocache;

import android.content.Context;

/**
 * Stand-in for the cache proxy's request-header part of its configuration; no headers are added.
 */
public class HeaderInjector {

    public HeaderInjector(Context context) {
    }
}
