package e.d.a.r;

/**
 * Stand-in for the cache proxy's file-count limit; this proxy doesn't trim its cache.
 */
public class f_2 {

    public f_2(int maxCount) {
    }
}
