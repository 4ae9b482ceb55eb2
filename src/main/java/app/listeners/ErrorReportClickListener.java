/*
 * Handles the confirm button of an error-report dialog on the trim screen. On click it stores a
 * preference value, hands the message and exception to an ErrorReportThread, and finishes the
 * activity, so the report goes out from that thread while the screen closes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.TrimMusicActivity;

public class ErrorReportClickListener implements DialogInterface.OnClickListener {

    public final SharedPreferences.Editor editor;
    public final TrimMusicActivity activity;
    public final CharSequence message;
    public final Exception exception;

    public ErrorReportClickListener(TrimMusicActivity trimMusicActivity, SharedPreferences.Editor editor, CharSequence charSequence, Exception exception){
        this.activity = trimMusicActivity;
        this.editor = editor;
        this.message = charSequence;
        this.exception = exception;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        // commit() writes synchronously, so the stored value is in place before the thread starts
        // and the activity finishes; its boolean result is not checked.
        editor.putInt("err_server_allowed", 2).commit();
        // sends the report on a background thread, then closes the screen
        Log.i("Ringdroid", "sendErrToServerAndFinish");
        new ErrorReportThread(activity, message, exception).start();
        Log.i("Ringdroid", "sendErrToServerAndFinish calling finish");
        activity.finish();
    }
}
