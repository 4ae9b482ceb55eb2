/*
 * Writes the trimmed section of the trim screen's loaded audio to a file on a background thread,
 * then runs a processing pass over that file. On failure it closes the progress dialog and posts
 * an error report to the activity's handler; on success it only closes the dialog.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.TrimMusicActivity;

import app.audio.AudioTrimmer;

import java.io.File;

public class SaveAudioThread extends Thread {

	public final TrimMusicActivity activity;

	public SaveAudioThread(TrimMusicActivity activity, final String path, final int startMs,
	                       final int endMs, final int durationMs) {
		this.activity = activity;
		this.path = path;
		this.startMs = startMs;
		this.endMs = endMs;
		this.durationMs = durationMs;
	}

	/**
	 * This is the output path, and the same path is handed to the processing step after writing.
	 */
	public final String path;

	public final int startMs;

	public final int endMs;

	public final int durationMs;

	@Override
	public void run() {
		final File outFile = new File(path);

		try {
			// The third argument is a span, not an end point: startMs 2000 and endMs 7000 write
			// 5000 ms.
			activity.audioFile.writeToFile(outFile, startMs, (endMs - startMs));
			// This callback returns true for every fraction and records nothing.
			AudioTrimmer.ProgressCallback progressCallback = new AudioTrimmer.ProgressCallback() {

				@Override
				public boolean onProgress(double fractionComplete) {
					return true;
				}
			};
			AudioTrimmer.processFile(path, progressCallback);
		} catch (final Exception e) {
			activity.progressDialog.dismiss();
			CharSequence errorMessage;
			Exception finalException;
			// A full disk gets its own message and no exception is attached; any other failure
			// keeps the exception for the report.
			if ("No space left on device".equals(e.getMessage())) {
				errorMessage = activity.getResources().getText(R.string.no_space_error);
				finalException = null;
			} else {
				errorMessage = activity.getResources().getText(R.string.write_error);
				finalException = e;
			}

			final CharSequence finalErrorMessage = errorMessage;
			Runnable runnable = new Runnable() {
				public void run() {
					TrimMusicActivity.reportError(activity, "WriteError", finalErrorMessage, finalException);
				}
			};
			// The report runs on the handler's thread rather than on this worker thread.
			activity.handler.post(runnable);
			return;
		}

		activity.progressDialog.dismiss();

		System.out.println("==== duratio " + durationMs);
	}
}
