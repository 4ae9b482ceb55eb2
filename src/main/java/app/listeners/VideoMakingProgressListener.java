/*
 * Tracks an FFmpeg run for the video making screen. Progress lines become a percentage in the
 * progress text, success sets a ready flag and closes the dialog, and failure closes the dialog.
 * When the run finishes after a success, a process still running is stopped, the progress text is
 * reset to 0%, and the pending output is loaded and played in the preview.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

import java.util.Scanner;
import java.util.regex.Pattern;

public class VideoMakingProgressListener extends ffmpeg.EmptyRunCallbacks {

	public final VideoMakingActivity activity;

	public VideoMakingProgressListener(VideoMakingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
		// Only acts after onSuccess() has marked the activity ready.
		if (activity.isReady) {
			ffmpeg.FfmpegRunner runner = activity.ffmpegRunner;
			if (!ffmpeg.FfmpegRunner.isProcessFinished(runner.process)) {
				ffmpeg.FfmpegRunner.stopTask(runner.task);
			}
			activity.progressText.setText(String.valueOf(0)+"%");
			if (activity.videoView != null) {
				activity.videoView.stopPlayback();
			}
			activity.videoView.setVideoURI(Uri.parse(activity.pendingPath));
			if (activity.videoView != null && activity.pendingPath != null) {
				activity.playButton.setVisibility(View.GONE);
				activity.videoView.start();
			}
		}
	}

	@Override
	public void onFailure(String message) {
		activity.progressDialog.dismiss();
	}

	@Override
	public void onProgress(String progressTime) {
		// Turn the "time=h:m:s" value of the output line into a percentage
		Scanner scanner = new Scanner(progressTime);
		// The lookbehind captures the digits, colons and dots after "time=", for example
		// "00:01:30.50".
		String value = scanner.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]*"), 0);

		if (value != null) {
			String[] hms = value.split(":");
			float prog = 0;

			// A zero frameRate skips the update, which avoids dividing by zero.
			if (activity.frameRate != 0) {
				// The h:m:s parts are summed to seconds and divided by frameRate: 00:01:30.50 is
				// 90.5, and with frameRate 181 that gives 50. The result is capped at 100.
				prog = ((Float.parseFloat(hms[2])) + (Integer.parseInt(hms[1]) * 60) + (Integer.parseInt(hms[0]) * 60 * 60)) / activity.frameRate * 100;
				if (prog > 100)
					prog = 100;
				activity.videoText.setText("Apply Effect On Video ");
				activity.progressText.setText("("+String.valueOf((int) prog)+"%)");
				new StringBuilder().append("=======PROGRESS======== ").append(prog);
			}
		}
	}

	@Override
	public void onSuccess(String message) {
		// Sets the ready flag that onFinish() checks, and closes the dialog only if it is showing.
		activity.isReady = true;
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}
}
