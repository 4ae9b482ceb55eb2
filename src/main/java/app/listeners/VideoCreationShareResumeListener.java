package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

/**
 * Callback that calls c() on the share screen's video view.
 */
public class VideoCreationShareResumeListener implements e.e.a.a.i.b_2 {

	public final VideoCreationShareActivity activity;

	public VideoCreationShareResumeListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		activity.videoView.c();
	}
}
