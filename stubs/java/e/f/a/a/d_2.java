package e.f.a.a;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the FFmpeg runner: runs this machine's ffmpeg (see RunTask), one run at a time.
 */
public class d_2 {

    /** The shared runner; the app creates it once. */
    public static d_2 e_4;
    /** The ffmpeg process of the current or last run; null before the first run. */
    public volatile Process c_4;
    /** The current or last run; null before the first run. RunTask.stop() ends it. */
    public volatile RunTask b;

    private boolean running;

    public d_2(Context context) {
    }

    /** Load: succeeds when an executable ffmpeg is on the PATH. */
    public void a(i callbacks) throws e.f.a.a.m.b_2 {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            if (new File(dir, "ffmpeg").canExecute()) {
                return;
            }
        }
        throw new e.f.a.a.m.b_2();
    }

    /** Starts ffmpeg with these arguments; throws while another run is going. */
    public synchronized void a(String[] args, f_2 listener) throws e.f.a.a.m.a {
        if (running) {
            throw new e.f.a.a.m.a();
        }
        running = true;
        b = new RunTask(this, args, listener);
        new Thread(b).start();
    }

    synchronized void finished() {
        running = false;
    }
}
