/*
 * Play/pause toggle for the making screen: while the video view is playing it pauses and shows the
 * play button, otherwise it hides the button and starts playback.
 */
package app.listeners;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

public class MakingToggleClickListener implements View.OnClickListener {

    public final VideoMakingActivity activity;

    public MakingToggleClickListener(VideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.videoView.isPlaying()) {
            activity.videoView.pause(false);
            activity.playButton.setVisibility(View.VISIBLE);
        } else {
            activity.playButton.setVisibility(View.GONE);
            activity.videoView.start();
        }
    }

}
