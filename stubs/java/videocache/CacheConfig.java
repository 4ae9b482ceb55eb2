package videocache;

import java.io.File;

/**
 * Stand-in for the cache proxy's configuration; only the cache folder is used here.
 */
public class CacheConfig {

    final File folder;

    public CacheConfig(File folder, FileNameGenerator naming, TotalSizeLimit sizeLimit, HeaderInjector headers, SourceInfoStorage sourceInfo) {
        this.folder = folder;
    }
}
