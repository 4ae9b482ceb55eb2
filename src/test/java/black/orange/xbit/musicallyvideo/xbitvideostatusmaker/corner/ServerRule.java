package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;

import org.junit.rules.ExternalResource;

import server.StubServer;

/**
 * Runs the stand-in server on SERVER_URL's port for a test class, and waits the way a user does:
 * background work finishes while the main thread's queue is worked off.
 */
public class ServerRule extends ExternalResource {

    public interface Condition {
        boolean holds();
    }

    @Override
    protected void before() throws Throwable {
        // Retrofit answers on the main thread only on Dalvik, which it tells by the VM's name.
        String vm = System.getProperty("java.vm.name");
        // Class.forName initialises the class now, while the property still reads Dalvik, so
        // Retrofit makes its platform choice under that name. The real name is put back right
        // after.
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        String url = System.getenv("SERVER_URL");
        // Only the port of SERVER_URL is used, and the default is 8089. The data folder is
        // resolved against the working directory of the test run.
        StubServer.start(URI.create(url != null ? url : "http://127.0.0.1:8089/").getPort(), new File("stubs/server/data"));
    }

    @Override
    protected void after() {
        StubServer.stop();
    }

    /**
     * Each test is a new app process with new storage folders, but FileProvider keeps the folders it
     * read first in a static cache: a test that shares a file starts by forgetting them.
     */
    public static void forgetFileProviderRoots() throws Exception {
        // This reads a private static field by its name. If the library renames it, this throws
        // NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Idles the main looper until the condition holds, for at most the given seconds. */
    public static boolean waitFor(Condition condition, int seconds) throws InterruptedException {
        // The sum is done in long, so a large number of seconds cannot overflow int arithmetic.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // Idling first delivers whatever background work posted to the main thread, so the
            // condition sees its results. The sleep leaves time for the background threads
            // themselves. With 0 seconds the loop never runs, and the method returns false without
            // checking.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
