package e.f.a.a;

/**
 * Stand-in for the FFmpeg runner's run callbacks; all are called on the main thread.
 */
public interface f_2 {

    /** The run started. */
    void G();

    /** One output line of ffmpeg. */
    void b(String line);

    /** ffmpeg exited with a non-zero code; the whole output. */
    void a(String output);

    /** ffmpeg exited with 0; the whole output. */
    void c(String output);

    /** The run is over (after a(output) or c(output)). */
    void a();
}
