/*
 * Dialog button handler that stores an error threshold in preferences, then closes the trim
 * screen. The threshold grows with the attempt count passed in.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.TrimMusicActivity;

public class TrimServerCheckListener implements DialogInterface.OnClickListener {
	public final TrimMusicActivity activity;
	public final SharedPreferences.Editor editor;
	public final int attemptCount;

	public TrimServerCheckListener(TrimMusicActivity activity, SharedPreferences.Editor editor,
	                               int attemptCount) {
		this.activity = activity;
		this.editor = editor;
		this.attemptCount = attemptCount;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The threshold is 1 + 2 × attemptCount, so attempt 0 gives 1 and attempt 3 gives 7.
		editor.putInt("err_server_check", 1 + attemptCount * 2);
		Log.i("Ringdroid", "Won't check again until " +
				(1 + attemptCount * 2) + " errors.");
		editor.commit();
		activity.finish();
	}
}
