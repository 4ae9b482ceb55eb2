package videocache;

/**
 * Stand-in for the cache proxy's total-size limit; this proxy doesn't trim its cache.
 */
public class TotalSizeLimit {

    public TotalSizeLimit(long maxBytes) {
    }
}
