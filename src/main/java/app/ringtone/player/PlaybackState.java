package app.ringtone.player;

/**
 * Playback state shared by the player's listeners.
 */
public final class PlaybackState {
    /** When playback last completed, from System.currentTimeMillis. */
    public static long lastCompletionTime;
}
