/*
 * Dialog button handler that records in preferences that error reports are allowed, then closes
 * the trim screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.TrimMusicActivity;

public class TrimServerAllowListener implements DialogInterface.OnClickListener {
	public final TrimMusicActivity activity;
	public final SharedPreferences.Editor editor;

	public TrimServerAllowListener(TrimMusicActivity activity, SharedPreferences.Editor editor) {
		this.activity = activity;
		this.editor = editor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		editor.putInt("err_server_allowed", 1);
		// commit() writes synchronously, so the flag is stored before finish() runs.
		editor.commit();
		activity.finish();
	}
}
