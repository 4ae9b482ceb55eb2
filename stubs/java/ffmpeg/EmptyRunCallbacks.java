package ffmpeg;

/**
 * Stand-in for the FFmpeg runner's empty run-callback base: listeners override what they need.
 */
public class EmptyRunCallbacks implements RunCallbacks {

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(String line) {
    }

    @Override
    public void onFailure(String output) {
    }

    @Override
    public void onSuccess(String output) {
    }

    @Override
    public void onFinish() {
    }
}
