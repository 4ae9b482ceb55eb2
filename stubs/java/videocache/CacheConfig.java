package videocache;

import java.io.File;

/**
 * Stand-in for the cache proxy's configuration; only the cache folder is used here.
 */
public class CacheConfig {

    final File folder;

    public CacheConfig(File folder, e_2 naming, g_2 sizeLimit, a headers, SourceInfoStorage sourceInfo) {
        this.folder = folder;
    }
}
