/*
 * Holds the create screen and overrides a(int) from its parent b_2 with an empty body, so that
 * callback has no effect.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;

public class CreateVideoAdListener extends e.g.b.b.a.b_2 {

    public final VideoCreateActivity activity;

    public CreateVideoAdListener(VideoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }

}
