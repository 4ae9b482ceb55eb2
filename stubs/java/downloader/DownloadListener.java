package downloader;

/**
 * Stand-in for the downloader's status callback; every call comes on the main thread.
 */
public abstract class DownloadListener {

    /** The download started. */
    public abstract void onStart(int id);

    /** The server answered; total bytes (-1 when it didn't say). */
    public abstract void onConnected(int id, long total);

    /** Bytes written so far, reported at the request's progress interval. */
    public abstract void onProgress(int id, long done, long total);

    /** Failed after the asked retries: HTTP status (0 when there was no answer) and message. */
    public abstract void onError(int id, int code, String message);

    /** Done: the downloaded file's path. */
    public abstract void onComplete(int id, String path);
}
