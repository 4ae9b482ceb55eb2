package ffmpeg;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the FFmpeg runner: runs this machine's ffmpeg (see RunTask), one run at a time.
 */
public class FfmpegRunner {

    /** The shared runner; the app creates it once. */
    public static FfmpegRunner instance;
    /** The ffmpeg process of the current or last run; null before the first run. */
    public volatile Process process;
    /** The current or last run; null before the first run. RunTask.stop() ends it. */
    public volatile RunTask task;

    private boolean running;

    public FfmpegRunner(Context context) {
    }

    /** Load: succeeds when an executable ffmpeg is on the PATH. */
    public void load(LoadCallbacks callbacks) throws NotSupportedException {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            if (new File(dir, "ffmpeg").canExecute()) {
                return;
            }
        }
        throw new NotSupportedException();
    }

    /** Starts ffmpeg with these arguments; throws while another run is going. */
    public synchronized void execute(String[] args, RunCallbacks listener) throws AlreadyRunningException {
        if (running) {
            throw new AlreadyRunningException();
        }
        running = true;
        task = new RunTask(this, args, listener);
        new Thread(task).start();
    }

    synchronized void finished() {
        running = false;
    }

    /** Whether a run's process has finished (or never started). */
    public static boolean isProcessFinished(Process process) {
        return process == null || !process.isAlive();
    }

    /** Stops a run, if there is one. */
    public static void stopTask(RunTask task) {
        if (task != null) {
            task.stop();
        }
    }
}
