package ffmpeg;

/**
 * Stand-in for the FFmpeg runner's run callbacks; all are called on the main thread.
 */
public interface RunCallbacks {

    /** The run started. */
    void onStart();

    /** The run's progress: one output line of ffmpeg. */
    void onProgress(String line);

    /** ffmpeg exited with a non-zero code; the whole output. */
    void onFailure(String output);

    /** ffmpeg exited with 0; the whole output. */
    void onSuccess(String output);

    /** The run is over (after onFailure(output) or onSuccess(output)). */
    void onFinish();
}
