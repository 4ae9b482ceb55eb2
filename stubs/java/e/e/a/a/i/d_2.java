package e.e.a.a.i;

/**
 * Stand-in for the video player view's prepared listener.
 */
public interface d_2 {

    /** The source is ready to play. */
    void f();
}
