package downloader;

import android.net.Uri;

/**
 * Stand-in for a downloader request, built from DownloadRequest.Builder; setting cancelled stops it.
 */
public class DownloadRequest {

    /** The id Downloader.enqueue gave it. */
    public int id;
    /** Cancelled: the download stops and reports nothing more. */
    public volatile boolean cancelled;
    final Uri uri;
    final String path;
    final int retries;
    final long retryDelay;
    final long progressInterval;
    final DownloadListener listener;

    public DownloadRequest(Builder builder, Object unused) {
        uri = builder.uri;
        path = builder.path;
        retries = builder.retries;
        retryDelay = builder.retryDelay;
        progressInterval = builder.progressInterval;
        listener = builder.listener;
    }

    /** Request builder; priority and i are kept as set but not used here. */
    public static class Builder {
        /** Address (http or https). */
        public Uri uri;
        /** Retries after the first attempt. */
        public int retries;
        /** Wait before a retry, ms. */
        public long retryDelay;
        /** Destination file path. */
        public String path;
        public Priority priority;
        /** Progress interval, ms. */
        public long progressInterval;
        public int i;
        /** Told of the download's start, progress, failure and completion. */
        public DownloadListener listener;
    }
}
