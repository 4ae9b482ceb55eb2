package ffmpeg;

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
 * stdout; every line goes to onProgress(line), then onSuccess(output) on exit 0 or onFailure(output), then
 * onFinish(), all on the main thread.
 */
public class RunTask implements Runnable {

    private final FfmpegRunner runner;
    private final String[] args;
    private final RunCallbacks listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Process process;

    RunTask(FfmpegRunner runner, String[] args, RunCallbacks listener) {
        this.runner = runner;
        this.args = args;
        this.listener = listener;
    }

    @Override
    public void run() {
        main.post(() -> listener.onStart());
        StringBuilder output = new StringBuilder();
        int code = -1;
        try {
            List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
            command.addAll(Arrays.asList(args));
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            runner.process = process;
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                output.append(line).append('\n');
                final String progress = line;
                main.post(() -> listener.onProgress(progress));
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
                listener.onSuccess(text);
            } else {
                listener.onFailure(text);
            }
            listener.onFinish();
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
