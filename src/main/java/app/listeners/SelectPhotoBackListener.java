/*
 * Routes a tap on the photo picker's back control through the activity's own back handling, so
 * both paths behave alike.
 */
package app.listeners;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.SelectPhotoActivity;

public class SelectPhotoBackListener implements View.OnClickListener {

	public final SelectPhotoActivity activity;

	public SelectPhotoBackListener(SelectPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
