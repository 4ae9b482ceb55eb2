/*
 * Completion callback for the making screen's video view; calling restart on every completion
 * replays the video in a loop while that screen shows it.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;

/**
 * When notified, calls restart() on the making screen's video view.
 */
public class MakingFinishedListener implements OnCompletionListener {

    public final VideoMakingActivity activity;

    public MakingFinishedListener(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        activity.videoView.restart();
    }

}
