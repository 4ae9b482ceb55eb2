package app.audio;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A song on disk. processFile loads one (ffmpeg decodes it through once) and writeToFile writes a
 * span of it to a new file. The work goes to the app's FFmpeg runner (e.f.a.a.d_2.e_4, made by the
 * screen); both calls wait for the run, so they must be made off the main thread, where the
 * runner reports.
 */
public class AudioTrimmer {

    /** Hears how far processFile has got; returning false stops it. */
    public interface ProgressCallback {
        boolean onProgress(double fractionComplete);
    }

    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d\\d):(\\d\\d\\.\\d+)");

    public final String path;

    public AudioTrimmer(String path) {
        this.path = path;
    }

    /** Loads the song at path, reporting the decoded fraction; IOException when ffmpeg can't decode it. */
    public static AudioTrimmer processFile(String path, ProgressCallback callback) throws IOException {
        run(new String[]{"-i", path, "-f", "null", "-"}, callback);
        return new AudioTrimmer(path);
    }

    /**
     * Writes lengthMs of the song from startMs to out as AAC. It is re-encoded, which cuts at the
     * exact times where a stream copy would cut at the nearest frames. A failed write leaves no file.
     */
    public void writeToFile(File out, int startMs, int lengthMs) throws IOException {
        try {
            run(new String[]{"-y", "-ss", seconds(startMs), "-t", seconds(lengthMs), "-i", path,
                    "-vn", "-c:a", "aac", out.getPath()}, null);
        } catch (IOException e) {
            out.delete();
            throw e;
        }
    }

    private static String seconds(int ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    /** Runs ffmpeg and waits for it; its output is the message of the IOException when it fails. */
    private static void run(String[] args, final ProgressCallback callback) throws IOException {
        final CountDownLatch done = new CountDownLatch(1);
        final String[] failure = new String[1];
        final e.f.a.a.d_2 runner = e.f.a.a.d_2.e_4;
        try {
            runner.a(args, new e.f.a.a.c_2() {
                double durationSeconds;

                @Override
                public void b(String line) {
                    Matcher m = TIME.matcher(line);
                    if (callback == null || !m.find()) {
                        return;
                    }
                    double s = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60
                            + Double.parseDouble(m.group(4));
                    if (m.group(1).startsWith("D")) {
                        durationSeconds = s;
                    } else if (durationSeconds > 0 && !callback.onProgress(Math.min(1, s / durationSeconds))) {
                        runner.b.stop();
                    }
                }

                @Override
                public void a(String output) {
                    failure[0] = output;
                }

                @Override
                public void a() {
                    done.countDown();
                }
            });
            done.await();
        } catch (e.f.a.a.m.a | InterruptedException e) {
            throw new IOException(e);
        }
        if (failure[0] != null) {
            // A full disk keeps the message the write error is told apart by.
            String full = "No space left on device";
            throw new IOException(failure[0].contains(full) ? full : failure[0]);
        }
    }
}
