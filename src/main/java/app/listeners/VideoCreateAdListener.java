/*
 * Subclass of e.g.b.b.a.n.a that holds the video create activity and overrides a() with an empty
 * body, so that callback has no effect.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;

public class VideoCreateAdListener extends e.g.b.b.a.n.a {

    public final VideoCreateActivity activity;

    public VideoCreateAdListener(VideoCreateActivity videoCreateActivity){
        this.activity = videoCreateActivity;
    }

    @Override // e.g.b.b.a.n.a
    public void a() {
    }
}
