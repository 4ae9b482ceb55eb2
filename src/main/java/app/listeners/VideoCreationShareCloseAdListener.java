/*
 * Holds the video share screen and overrides the inherited a() with an empty body, so calls to it
 * have no effect.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

public class VideoCreationShareCloseAdListener extends e.g.b.b.a.n.a {

	public final VideoCreationShareActivity activity;

	public VideoCreationShareCloseAdListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {

	}
}
