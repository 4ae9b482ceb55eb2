package downloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the downloader's request queue: the requests not finished yet; the list is its own lock.
 */
public class RequestQueue {

    public final List<DownloadRequest> requests = new ArrayList<>();
}
