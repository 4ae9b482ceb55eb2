/*
 * Shows a Confirm/Cancel dialog when the delete control is tapped. Confirm goes to the
 * delete-confirm listener and Cancel to the dismiss listener, both bound to the same share screen.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

public class DeleteVideoDialogListener implements View.OnClickListener {

	public final VideoCreationShareActivity activity;

	public DeleteVideoDialogListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Delete Video").setMessage("Do you want to delete?")
				.setPositiveButton("Confirm", new DeleteVideoConfirmListener(activity))
				.setNegativeButton("Cancel", new VideoCreationShareDismissListener(activity));
		// Nothing is deleted here; the file is removed only if the user presses Confirm.
		builder.show();
	}
}
