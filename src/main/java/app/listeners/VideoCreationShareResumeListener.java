package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;

/**
 * Callback that calls restart() on the share screen's video view.
 */
public class VideoCreationShareResumeListener implements OnCompletionListener {

	/**
	 * This share screen's video view is restarted each time the player reports completion.
	 */
	public final VideoCreationShareActivity activity;

	public VideoCreationShareResumeListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion() {
		activity.videoView.restart();
	}
}
