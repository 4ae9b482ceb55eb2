/*
 * Checks that the splash screen starts StartActivity three seconds of main-looper time after
 * launch and finishes itself.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchOpensStartScreenThreeSecondsAfterTheAdFails() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the looper for 2 seconds and then 1 second moves the clock in steps: nothing has
        // started at 2 seconds and the start screen has by 3, so the delay lies between them.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
