/*
 * Holds the main screen and overrides a() from its parent with an empty body.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.MainActivity;

public class MainAdLoadListener extends e.g.b.b.a.n.a {

    public final MainActivity activity;

    public MainAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a() {
    }


}
