package videocache;

/**
 * Stand-in for the cache proxy's source-info storage part of its configuration; nothing is kept.
 */
public class SourceInfoStorage {
}
