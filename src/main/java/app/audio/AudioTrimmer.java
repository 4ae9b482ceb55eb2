package app.audio;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * A song on disk. processFile loads one (ffmpeg decodes it through) and writeToFile writes a span
 * of it to a new file. Both hand the work to the app's FFmpeg runner (ffmpeg.FfmpegRunner.instance)
 * and wait for it, so they are called off the main thread, where the runner reports.
 */
public class AudioTrimmer {

    /** Hears how far processFile has got. */
    public interface ProgressCallback {
        boolean onProgress(double fractionComplete);
    }

    public final String path;

    public AudioTrimmer(String path) {
        this.path = path;
    }

    /** Loads the song at path; IOException when ffmpeg can't decode it. */
    public static AudioTrimmer processFile(String path, ProgressCallback callback) throws IOException {
        // Decoding into the null muxer writes no file. It only checks that ffmpeg can read the
        // whole song, so a song it can't decode fails here rather than at save.
        run("-i", path, "-f", "null", "-");
        // Progress is reported once, on completion, and the callback's boolean result is ignored.
        callback.onProgress(1);
        return new AudioTrimmer(path);
    }

    /** Writes lengthMs of the song from startMs to out as AAC, re-encoded so the cut is exact. */
    public void writeToFile(File out, int startMs, int lengthMs) throws IOException {
        // -ss and -t come before -i, so they apply to reading the input. -vn leaves any video
        // stream out of the output.
        run("-ss", seconds(startMs), "-t", seconds(lengthMs), "-i", path, "-vn", "-c:a", "aac", out.getPath());
    }

    private static String seconds(int ms) {
        // Locale.US keeps the decimal point a dot for ffmpeg: 1500 ms gives "1.500".
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    /** Runs ffmpeg and waits for it; its output is the message of the IOException when it fails. */
    private static void run(String... args) throws IOException {
        final CountDownLatch done = new CountDownLatch(1);
        // One-slot array: the anonymous callback can't assign a local, but it can fill this.
        final String[] failure = new String[1];
        try {
            ffmpeg.FfmpegRunner.instance.execute(args, new ffmpeg.EmptyRunCallbacks() {
                @Override
                public void onFailure(String output) {
                    failure[0] = output;
                }

                @Override
                public void onFinish() {
                    done.countDown();
                }
            });
            // Blocks until onFinish counts down; any failure text is stored before the check
            // below.
            done.await();
        } catch (ffmpeg.AlreadyRunningException | InterruptedException e) {
            throw new IOException(e);
        }
        if (failure[0] != null) {
            // A full disk keeps the message SaveAudioThread tells it apart by.
            String full = "No space left on device";
            throw new IOException(failure[0].contains(full) ? full : failure[0]);
        }
    }
}
