/*
 * Holds the main screen and overrides a(int) from b_2 with an empty body, so that callback does
 * nothing.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.MainActivity;

public class MainAdListener extends e.g.b.b.a.b_2 {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }

}
