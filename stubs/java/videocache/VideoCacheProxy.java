package videocache;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for the caching video proxy: hands back a file:// URI of the cached copy when the cache
 * folder has one, else caches the file in the background and hands back the URL itself.
 */
public class VideoCacheProxy {

    private final File folder;

    public VideoCacheProxy(CacheConfig config, Object unused) {
        this.folder = config.folder;
    }

    public String getProxyUrl(final String url, boolean allowCachedFileUri) {
        final File cached = new File(folder, Integer.toHexString(url.hashCode()) + "-" + Uri.parse(url).getLastPathSegment());
        if (allowCachedFileUri && cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        // Unlike the real proxy, this downloads the file separately instead of caching the bytes
        // the player streams.
        new Thread(() -> {
            folder.mkdirs();
            File part = new File(folder, cached.getName() + "." + Thread.currentThread().getId());
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                part.delete();
                return;
            }
            part.renameTo(cached);
        }).start();
        return url;
    }
}
