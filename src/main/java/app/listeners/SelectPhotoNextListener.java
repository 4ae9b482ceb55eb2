/*
 * Moves on from the photo picker to video making, but only when exactly the required number of
 * images has been picked.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.SelectPhotoActivity;

import java.util.ArrayList;

public class SelectPhotoNextListener implements View.OnClickListener {

	public final SelectPhotoActivity activity;

	public SelectPhotoNextListener(SelectPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// In single-image mode this button does nothing.
		if (activity.singleImageMode) {
			return;
		}
		// This needs an exact match: with imageLimit 5, both four and six picks show the toast
		// instead.
		if (activity.selectedPaths.size() == activity.imageLimit) {
			ArrayList<String> paths = activity.selectedPaths;
			activity.selectedPaths = paths;
			activity.openVideoMaking();
		} else {
			Toast.makeText(activity, "Please select " + activity.imageLimit + " images", Toast.LENGTH_SHORT).show();
		}
	}
}
