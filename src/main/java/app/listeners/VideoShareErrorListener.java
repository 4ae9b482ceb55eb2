/*
 * Handles playback errors on the share screen. It clears the ready flag, shows a toast and removes
 * the pending progress updates.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.Toast;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoShareActivity;

public class VideoShareErrorListener implements MediaPlayer.OnErrorListener {

	public final VideoShareActivity activity;

	public VideoShareErrorListener(VideoShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		activity.isReady = false;
		Toast.makeText(activity.getApplicationContext(), "Video Player Supporting issue.", Toast.LENGTH_SHORT).show();
		// Any exception from removing the callback is ignored.
		try {
			activity.progressHandler.removeCallbacks(activity.progressUpdater);
		} catch (Exception ex) {
		}
		// Returning true marks the error as handled, so MediaPlayer does not go on to call its
		// completion listener.
		return true;
	}
}
