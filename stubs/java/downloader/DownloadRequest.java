package downloader;

import android.net.Uri;

/**
 * Stand-in for a downloader request, built from DownloadRequest.Builder; setting o cancels it.
 */
public class DownloadRequest {

    /** The id Downloader.enqueue gave it. */
    public int b;
    /** Cancelled: the download stops and reports nothing more. */
    public volatile boolean o;
    final Uri uri;
    final String path;
    final int retries;
    final long retryDelay;
    final long progressInterval;
    final DownloadListener listener;

    public DownloadRequest(Builder builder, Object unused) {
        uri = builder.b;
        path = builder.f;
        retries = builder.c;
        retryDelay = builder.d;
        progressInterval = builder.h;
        listener = builder.j;
    }

    /** Request builder; priority and i are kept as set but not used here. */
    public static class Builder {
        /** Address (http or https). */
        public Uri b;
        /** Retries after the first attempt. */
        public int c;
        /** Wait before a retry, ms. */
        public long d;
        /** Destination file path. */
        public String f;
        public Priority priority;
        /** Progress interval, ms. */
        public long h;
        public int i;
        /** Told of the download's start, progress, failure and completion. */
        public DownloadListener j;
    }
}
