/*
 * Routes a tap on the creation screen's back control through the activity's onBackPressed, so it
 * matches the system back key.
 */
package app.listeners;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationActivity;

public class VideoCreationBackListener implements View.OnClickListener {

	public final VideoCreationActivity activity;

	public VideoCreationBackListener(VideoCreationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
