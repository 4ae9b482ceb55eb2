/*
 * Holds the share screen and implements a(b_2) from c_2 with an empty body, so that callback has
 * no effect.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoShareActivity;

public class VideoShareAdListener implements e.g.b.b.a.t.c_2 {

    public final VideoShareActivity activity;

    public VideoShareAdListener(VideoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.b.b.a.t.b_2 status) {
    }

}
