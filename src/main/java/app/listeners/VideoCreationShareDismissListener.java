/*
 * Serves as the Cancel handler of the share screen's delete dialog. It closes the dialog it is
 * attached to and does nothing else, so the video is kept.
 */
package app.listeners;

import android.content.DialogInterface;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

public class VideoCreationShareDismissListener implements DialogInterface.OnClickListener {

	public final VideoCreationShareActivity activity;

	public VideoCreationShareDismissListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
