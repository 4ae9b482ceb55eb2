/*
 * Subclass of ffmpeg.LoadCallbacks that only stores the making screen and adds no overrides of its
 * own.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

public class VideoMakingCallbacks extends ffmpeg.LoadCallbacks {

    public final VideoMakingActivity activity;

    public VideoMakingCallbacks(VideoMakingActivity activity) {
        this.activity = activity;
    }
}
