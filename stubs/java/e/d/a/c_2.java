package e.d.a;

import java.io.File;

/**
 * Stand-in for the cache proxy's configuration; only the cache folder is used here.
 */
public class c_2 {

    final File folder;

    public c_2(File folder, e.d.a.r.e_2 naming, e.d.a.r.g_2 sizeLimit, e.d.a.t.a headers, e.d.a.s.a sourceInfo) {
        this.folder = folder;
    }
}
