package e.f.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the FFmpeg runner stand-in: one run of "ffmpeg -nostdin <args>" with stderr merged into
 * stdout; every line goes to b(line), then c(output) on exit 0 or a(output), then a(), all on the
 * main thread.
 */
public class RunTask implements Runnable {

    private final d_2 runner;
    private final String[] args;
    private final f_2 listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Process process;

    RunTask(d_2 runner, String[] args, f_2 listener) {
        this.runner = runner;
        this.args = args;
        this.listener = listener;
    }

    @Override
    public void run() {
        main.post(() -> listener.G());
        StringBuilder output = new StringBuilder();
        int code = -1;
        try {
            List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
            command.addAll(Arrays.asList(args));
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            runner.c_4 = process;
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                output.append(line).append('\n');
                final String progress = line;
                main.post(() -> listener.b(progress));
            }
            code = process.waitFor();
        } catch (IOException | InterruptedException e) {
            output.append(e);
        }
        final boolean success = code == 0;
        final String text = output.toString();
        runner.finished();
        main.post(() -> {
            if (success) {
                listener.c(text);
            } else {
                listener.a(text);
            }
            listener.a();
        });
    }

    /** Ends the run by killing its ffmpeg process. */
    public void stop() {
        Process running = process;
        if (running != null) {
            running.destroy();
        }
    }
}
