package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

/**
 * When notified, calls c() on the making screen's video view.
 */
public class MakingFinishedListener implements e.e.a.a.i.b_2 {

    public final VideoMakingActivity activity;

    public MakingFinishedListener(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.videoView.c();
    }

}
