/*
 * Play/pause toggle for the create screen. The player's isPlaying state decides the branch, and
 * the play button overlay is shown while paused and hidden while playing.
 */
package app.listeners;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;

public class CreateToggleClickListener implements View.OnClickListener {

    public final VideoCreateActivity activity;

    public CreateToggleClickListener(VideoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.videoPlayer.isPlaying()) {
            activity.videoPlayer.pause(false);
            activity.playButton.setVisibility(View.VISIBLE);
        } else {
            activity.playButton.setVisibility(View.GONE);
            activity.videoPlayer.start();
        }
    }
}
