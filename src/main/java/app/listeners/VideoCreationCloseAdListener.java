/*
 * Holds the video creation screen and overrides the inherited a() with an empty body, so calls to
 * it have no effect.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationActivity;

public class VideoCreationCloseAdListener extends e.g.b.b.a.n.a {

	public final VideoCreationActivity activity;

	public VideoCreationCloseAdListener(VideoCreationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}
}
