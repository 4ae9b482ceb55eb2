package e.c.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the downloader's request queue: the requests not finished yet; the list is its own lock.
 */
public class l {

    public final List<k> a = new ArrayList<>();
}
