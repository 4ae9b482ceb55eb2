/*
 * Opens the system share chooser for the finished video. It attaches the file as a stream, plus a
 * text line with the app name and its store page.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

import java.io.File;

public class ShareVideoListener implements View.OnClickListener {

	public final VideoCreationShareActivity activity;

	public ShareVideoListener(VideoCreationShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Uri videoURI;
		// From Android 6.0 the file is exposed through a FileProvider whose authority is the
		// package name plus ".provider". That authority must match the provider the app declares.
		// Older versions pass a plain file URI.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			videoURI = FileProvider.getUriForFile(activity.getApplicationContext(),
					activity.getApplicationContext().getPackageName() + ".provider",
					new File(activity.videoPath));
		} else {
			videoURI = Uri.fromFile(new File(activity.videoPath));
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The wildcard video type lets any app that accepts video appear in the chooser.
		intent.setType("video/*");
		intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_name) + " " + "Create By Sample Studio" + " : " + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		intent.putExtra(Intent.EXTRA_STREAM, videoURI);
		activity.startActivity(Intent.createChooser(intent, "Share Video using"));
	}
}
