/*
 * Implements e.g.b.b.a.t.c_2 by holding the video making activity and giving a(b_2) an empty body,
 * so each result passed in is ignored.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

public class VideoMakingAdListener implements e.g.b.b.a.t.c_2 {

    public final VideoMakingActivity activity;

    public VideoMakingAdListener(VideoMakingActivity videoMakingActivity){
        this.activity = videoMakingActivity;
    }

    @Override
    public void a(e.g.b.b.a.t.b_2 result) {
    }
}
