/*
 * Handles the Confirm button of the delete dialog. It removes the shown video file and restarts
 * the creation screen, or only closes the dialog if the file is already gone.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

import java.io.File;

public class DeleteVideoConfirmListener implements DialogInterface.OnClickListener {

	public final VideoCreationShareActivity activity;

	public DeleteVideoConfirmListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// getAbsoluteFile resolves a relative videoPath against the working directory before the
		// existence check.
		File fileDelete = new File(activity.videoPath).getAbsoluteFile();
		if (fileDelete.exists()) {
			fileDelete.delete();
			// The static instance is null when no creation screen is alive, so it is finished only
			// if one exists; after that a fresh one is started below.
			if (VideoCreationActivity.instance != null) {
				VideoCreationActivity.instance.finish();
			}
			activity.startActivity(new Intent(activity, VideoCreationActivity.class));
			activity.finish();
		} else {
			// There is no file to delete, so only the dialog closes and the share screen stays
			// open.
			dialog.dismiss();
		}
	}
}
