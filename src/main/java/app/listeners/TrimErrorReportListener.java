/*
 * Dialog button handler that starts a background error report for the trim screen and then closes
 * that screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.TrimMusicActivity;

public class TrimErrorReportListener implements DialogInterface.OnClickListener {
    public final TrimMusicActivity activity;
    public final CharSequence message;
    public final Exception error;

    public TrimErrorReportListener(TrimMusicActivity activity, CharSequence message, Exception error) {
        this.activity = activity;
        this.message = message;
        this.error = error;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        Log.i("Ringdroid", "sendErrToServerAndFinish");
        // The report runs on its own thread with the message and exception. start() returns at
        // once, so finish() below does not wait for the report.
        new ErrorReportThread(activity, message, error).start();

        Log.i("Ringdroid", "sendErrToServerAndFinish calling finish");
        activity.finish();
    }
}
