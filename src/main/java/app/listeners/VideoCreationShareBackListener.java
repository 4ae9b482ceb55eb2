/*
 * Routes a tap on the share screen's back control through the activity's onBackPressed, so it
 * matches the system back key.
 */
package app.listeners;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

public class VideoCreationShareBackListener implements View.OnClickListener {

	public final VideoCreationShareActivity activity;

	public VideoCreationShareBackListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
