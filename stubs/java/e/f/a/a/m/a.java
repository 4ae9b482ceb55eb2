package e.f.a.a.m;

/**
 * Stand-in for the FFmpeg runner's "already running" exception.
 */
public class a extends Exception {

    public a() {
        super("FFmpeg command is already running");
    }
}
