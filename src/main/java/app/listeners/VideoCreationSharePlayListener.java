/*
 * Toggles playback of the share screen's video on tap and keeps the play button's visibility in
 * step with it.
 */
package app.listeners;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

public class VideoCreationSharePlayListener implements View.OnClickListener {

	public final VideoCreationShareActivity activity;

	public VideoCreationSharePlayListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Pausing shows the play button again so the user can resume; starting hides it so it does
		// not cover the video.
		if (activity.videoView.isPlaying()) {
			activity.videoView.pause(false);
			activity.playButton.setVisibility(View.VISIBLE);
			return;
		}
		activity.playButton.setVisibility(View.GONE);
		activity.videoView.start();
	}
}
