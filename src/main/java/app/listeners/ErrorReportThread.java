/*
 * Runs the trim activity's sendErrorToServer with a given message and exception on a thread of its
 * own, so that work stays off the thread that starts it.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.TrimMusicActivity;

public class ErrorReportThread extends Thread {

    public final TrimMusicActivity activity;
    public final CharSequence message;
    public final Exception exception;

    public ErrorReportThread(TrimMusicActivity trimMusicActivity, CharSequence charSequence, Exception exc) {
        this.activity = trimMusicActivity;
        this.message = charSequence;
        this.exception = exc;
    }

    @Override // java.lang.Thread
    public void run() {
        activity.sendErrorToServer(message, exception);
    }
}
