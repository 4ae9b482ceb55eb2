package downloader;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the HTTP file downloader: runs requests on a pool of the asked size (see
 * HttpDownloadClient).
 */
public class Downloader {

    /** The requests not finished yet. */
    public final RequestQueue queue = new RequestQueue();
    private final HttpDownloadClient httpClient;
    private final ExecutorService pool;
    private final AtomicInteger ids = new AtomicInteger();

    public Downloader(Builder builder) {
        httpClient = builder.httpClient;
        pool = Executors.newFixedThreadPool(builder.poolSize);
    }

    /** Queues the request; returns its id. */
    public int enqueue(final DownloadRequest request) {
        request.id = ids.incrementAndGet();
        synchronized (queue.requests) {
            queue.requests.add(request);
        }
        pool.execute(() -> {
            httpClient.download(request);
            synchronized (queue.requests) {
                queue.requests.remove(request);
            }
        });
        return request.id;
    }

    /** Downloader builder: a context, the HTTP client, the pool size. */
    public static class Builder {
        public Context context;
        public HttpDownloadClient httpClient;
        public int poolSize;
    }
}
