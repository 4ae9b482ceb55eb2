package e.c.a;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the HTTP file downloader: runs requests on a pool of the asked size (see p).
 */
public class j {

    /** The requests not finished yet. */
    public final l e_4 = new l();
    private final p client;
    private final ExecutorService pool;
    private final AtomicInteger ids = new AtomicInteger();

    public j(a builder) {
        client = builder.b;
        pool = Executors.newFixedThreadPool(builder.c);
    }

    /** Queues the request; returns its id. */
    public int a(final k request) {
        request.b = ids.incrementAndGet();
        synchronized (e_4.a) {
            e_4.a.add(request);
        }
        pool.execute(() -> {
            client.a(request);
            synchronized (e_4.a) {
                e_4.a.remove(request);
            }
        });
        return request.b;
    }

    /** Downloader builder: a context, the HTTP client, the pool size. */
    public static class a {
        public Context a;
        public p b;
        public int c;
    }
}
