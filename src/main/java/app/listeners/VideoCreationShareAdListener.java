/*
 * Holds the video share screen and overrides the inherited a(int) with an empty body, so calls to
 * it have no effect.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

public class VideoCreationShareAdListener extends e.g.b.b.a.b_2 {

	public final VideoCreationShareActivity activity;

	public VideoCreationShareAdListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int i) {
	}
}
