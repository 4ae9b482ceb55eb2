/*
 * Records in PlaybackState.lastCompletionTime the wall-clock milliseconds at which a MediaPlayer
 * reports that playback finished.
 */
package app.ringtone.player;

import android.media.MediaPlayer;
import android.util.Log;

public final class CompletionListener
implements MediaPlayer.OnCompletionListener {
    @Override
    public synchronized void onCompletion(MediaPlayer mediaPlayer) {
        Log.i("Ringdroid", "Got callback");
        PlaybackState.lastCompletionTime = System.currentTimeMillis();
    }
}
