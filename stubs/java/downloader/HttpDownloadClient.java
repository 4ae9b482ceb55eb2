package downloader;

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
 * retries, and reports to its listener on the main thread unless it was cancelled.
 */
public class HttpDownloadClient {

    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public HttpDownloadClient(OkHttpClient client) {
        this.client = client;
    }

    void download(final DownloadRequest request) {
        post(request, () -> request.listener.onStart(request.id));
        for (int attempt = 0; !request.cancelled; attempt++) {
            int code = 0;
            String message;
            try (Response response = client.newCall(new Request.Builder().url(request.uri.toString()).build()).execute()) {
                code = response.code();
                if (response.isSuccessful()) {
                    save(request, response);
                    return;
                }
                message = response.message();
            } catch (IOException e) {
                message = e.toString();
            }
            if (attempt >= request.retries) {
                final int status = code;
                final String text = message;
                post(request, () -> request.listener.onError(request.id, status, text));
                return;
            }
            try {
                Thread.sleep(request.retryDelay);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void save(final DownloadRequest request, Response response) throws IOException {
        final long total = response.body().contentLength();
        post(request, () -> request.listener.onConnected(request.id, total));
        File file = new File(request.path);
        file.getParentFile().mkdirs();
        long done = 0;
        long reported = SystemClock.uptimeMillis();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; !request.cancelled && (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (SystemClock.uptimeMillis() - reported >= request.progressInterval) {
                    reported = SystemClock.uptimeMillis();
                    final long written = done;
                    post(request, () -> request.listener.onProgress(request.id, written, total));
                }
            }
        }
        if (request.cancelled) {
            file.delete();
        } else {
            post(request, () -> request.listener.onComplete(request.id, request.path));
        }
    }

    /** Runs the callback on the main thread unless the request is cancelled by then. */
    private void post(final DownloadRequest request, final Runnable callback) {
        main.post(() -> {
            if (!request.cancelled) {
                callback.run();
            }
        });
    }
}
