/*
 * Holds the video creation screen and overrides the inherited a(int) with an empty body, so calls
 * to it have no effect.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationActivity;

public class VideoCreationAdListener extends e.g.b.b.a.b_2 {

	public final VideoCreationActivity activity;

	public VideoCreationAdListener(VideoCreationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int i) {
	}
}
