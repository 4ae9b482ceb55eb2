package videocache;

/**
 * Stand-in for the cache proxy's file-count limit; this proxy doesn't trim its cache.
 */
public class FileCountLimit {

    public FileCountLimit(int maxCount) {
    }
}
