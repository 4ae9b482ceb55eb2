package downloader;

/**
 * Stand-in for the downloader's request priority; all requests share one queue here.
 */
public enum Priority {
    HIGH
}
