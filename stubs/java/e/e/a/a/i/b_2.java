package e.e.a.a.i;

/**
 * Stand-in for the video player view's completion listener.
 */
public interface b_2 {

    /** Playback reached the end. */
    void a();
}
