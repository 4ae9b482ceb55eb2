/*
 * Checks two things App sets up at start. The interstitial request cycle is checked by counting
 * calls that reach a wrapper put in place of App.interstitialAd.c, and the cache check confirms
 * that App.getCache gives one object to every context.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.MainActivity;

import e.g.b.b.a.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private int failedLoads;

    @Test
    public void interstitialIsRequestedAtStartAndAgainAfterEveryClose() {
        // The stand-in answers every request with a no-fill failure to the ad's listener: counting
        // those failures counts the requests.
        final b_2 appListener = App.interstitialAd.c;
        // The wrapper forwards a() to the listener it replaced, so the app's own handling still
        // runs, and counts each a(int).
        App.interstitialAd.c = new b_2() {
            @Override
            public void a() {
                appListener.a();
            }

            @Override
            public void a(int errorCode) {
                failedLoads++;
            }
        };
        // Draining the main looper delivers the answer to the request made at start, which is the
        // first count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failedLoads);
        // Calling a() runs the app's listener, and the second count shows that this made exactly
        // one more request.
        App.interstitialAd.c.a();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, failedLoads);
    }

    @Test
    public void everyScreenSharesOneCacheProxy() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(App.getCache(screen));
        assertSame(App.getCache(screen), App.getCache(RuntimeEnvironment.getApplication()));
    }
}
