package e.f.a.a.m;

/**
 * Stand-in for the FFmpeg runner's "not supported" exception: no ffmpeg on this machine.
 */
public class b_2 extends Exception {

    public b_2() {
        super("ffmpeg is not on the PATH");
    }
}
