package ffmpeg;

/**
 * Stand-in for the FFmpeg runner's load callbacks; the app only passes a subclass that adds nothing.
 */
public class LoadCallbacks {
}
