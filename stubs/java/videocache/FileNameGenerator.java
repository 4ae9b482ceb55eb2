package videocache;

/**
 * Stand-in for the cache proxy's file naming part of its configuration; the proxy names files itself.
 */
public class FileNameGenerator {
}
