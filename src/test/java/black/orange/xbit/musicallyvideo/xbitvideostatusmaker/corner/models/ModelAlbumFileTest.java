/*
 * Checks that ModelAlbumFile.compareTo orders files by newest addDate first and keeps its int
 * result in range when two dates differ by more than an int can hold.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelAlbumFileTest {

    private static ModelAlbumFile file(String path, long addDate) {
        ModelAlbumFile f = new ModelAlbumFile();
        f.setPath(path);
        f.setAddDate(addDate);
        return f;
    }

    @Test
    public void albumSortsNewestFirstAndClampsHugeDifferences() {
        List<ModelAlbumFile> files = new ArrayList<>();
        files.add(file("old", 0L));
        // Long.MAX_VALUE / 2 has all ones in its low 32 bits, so a bare int cast of the difference
        // would read -1 and sort the newest file last.
        files.add(file("new", Long.MAX_VALUE / 2));
        files.add(file("mid", 5_000_000_000L));
        Collections.sort(files);
        assertEquals("new", files.get(0).getPath());
        assertEquals("mid", files.get(1).getPath());
        assertEquals("old", files.get(2).getPath());
        // Older against newer gives Integer.MAX_VALUE, while the reverse gives -Integer.MAX_VALUE
        // rather than Integer.MIN_VALUE, so the two results are exact negations.
        assertEquals(Integer.MAX_VALUE, files.get(2).compareTo(files.get(0)));
        assertEquals(-2147483647, files.get(0).compareTo(files.get(2)));
    }
}
