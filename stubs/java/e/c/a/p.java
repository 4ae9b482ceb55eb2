package e.c.a;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the downloader's HTTP part: fetches a request with the given OkHttpClient, with its
 * retries, and reports to its callback on the main thread unless it was cancelled.
 */
public class p {

    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public p(OkHttpClient client) {
        this.client = client;
    }

    void a(final k r) {
        post(r, () -> r.callback.a(r.b));
        for (int attempt = 0; !r.o; attempt++) {
            int code = 0;
            String message;
            try (Response response = client.newCall(new Request.Builder().url(r.uri.toString()).build()).execute()) {
                code = response.code();
                if (response.isSuccessful()) {
                    save(r, response);
                    return;
                }
                message = response.message();
            } catch (IOException e) {
                message = e.toString();
            }
            if (attempt >= r.retries) {
                final int status = code;
                final String text = message;
                post(r, () -> r.callback.a(r.b, status, text));
                return;
            }
            try {
                Thread.sleep(r.retryDelay);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void save(final k r, Response response) throws IOException {
        final long total = response.body().contentLength();
        post(r, () -> r.callback.a(r.b, total));
        File file = new File(r.path);
        file.getParentFile().mkdirs();
        long done = 0;
        long reported = SystemClock.uptimeMillis();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; !r.o && (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (SystemClock.uptimeMillis() - reported >= r.progressInterval) {
                    reported = SystemClock.uptimeMillis();
                    final long written = done;
                    post(r, () -> r.callback.a(r.b, written, total));
                }
            }
        }
        if (r.o) {
            file.delete();
        } else {
            post(r, () -> r.callback.a(r.b, r.path));
        }
    }

    /** Runs the callback on the main thread unless the request is cancelled by then. */
    private void post(final k r, final Runnable callback) {
        main.post(() -> {
            if (!r.o) {
                callback.run();
            }
        });
    }
}
