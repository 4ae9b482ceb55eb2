package ffmpeg;

/**
 * Stand-in for the FFmpeg runner's "already running" exception.
 */
public class AlreadyRunningException extends Exception {

    public AlreadyRunningException() {
        super("FFmpeg command is already running");
    }
}
