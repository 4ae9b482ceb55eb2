package ffmpeg;

/**
 * Stand-in for the FFmpeg runner's "not supported" exception: no ffmpeg on this machine.
 */
public class NotSupportedException extends Exception {

    public NotSupportedException() {
        super("ffmpeg is not on the PATH");
    }
}
