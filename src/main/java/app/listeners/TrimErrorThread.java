/*
 * Calls the trim activity's sendErrorToServer on a separate thread, passing null for both the
 * message and the exception.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.TrimMusicActivity;

public class TrimErrorThread extends Thread {

    public final TrimMusicActivity activity;

    public TrimErrorThread(TrimMusicActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Thread
    public void run() {
        activity.sendErrorToServer((CharSequence) null, (Exception) null);
    }
}
