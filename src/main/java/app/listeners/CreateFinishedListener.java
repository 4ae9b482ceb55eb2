package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;

/**
 * When notified, calls c() on the create screen's player.
 */
public class CreateFinishedListener implements e.e.a.a.i.b_2 {

    public final VideoCreateActivity activity;

    public CreateFinishedListener(VideoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.videoPlayer.c();
    }
}
