package e.c.a;

import android.net.Uri;

/**
 * Stand-in for a downloader request, built from k.b_2; setting o cancels it.
 */
public class k {

    /** The id j.a(k) gave it. */
    public int b;
    /** Cancelled: the download stops and reports nothing more. */
    public volatile boolean o;
    final Uri uri;
    final String path;
    final int retries;
    final long retryDelay;
    final long progressInterval;
    final a callback;

    public k(b_2 builder, Object unused) {
        uri = builder.b;
        path = builder.f;
        retries = builder.c;
        retryDelay = builder.d;
        progressInterval = builder.h;
        callback = builder.j;
    }

    /** Request builder; g (priority) and i are kept as set but not used here. */
    public static class b_2 {
        /** Address (http or https). */
        public Uri b;
        /** Retries after the first attempt. */
        public int c;
        /** Wait before a retry, ms. */
        public long d;
        /** Destination file path. */
        public String f;
        public q g;
        /** Progress interval, ms. */
        public long h;
        public int i;
        public a j;
    }
}
