/*
 * Completion callback for the create screen's player; restarting on each completion makes the
 * preview loop, and nothing else on the screen is touched.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;

/**
 * When notified, calls restart() on the create screen's player.
 */
public class CreateFinishedListener implements OnCompletionListener {

    public final VideoCreateActivity activity;

    public CreateFinishedListener(VideoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        activity.videoPlayer.restart();
    }
}
