package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Stand-in for the video player view: a plain view that keeps the player's state (source, playing,
 * position) and reports prepared and completion on the main thread; it decodes nothing.
 */
public class VideoView extends View {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private Uri source;
    private boolean playing;
    private long position;
    private long startedAt;
    private final Runnable end = () -> {
        stopPlayback();
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    };

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    /** Sets the source (stopped at 0) and reports prepared. */
    public void setVideoURI(Uri uri) {
        stopPlayback();
        source = uri;
        main.post(() -> {
            if (preparedListener != null && source == uri) {
                preparedListener.onPrepared();
            }
        });
    }

    /** Duration in ms of a local file source; 0 without a source or when unknown. */
    public long getDuration() {
        // In this stub, network sources report 0 and so never complete; ExoMedia plays them and
        // reports their real duration.
        if (source == null || (source.getScheme() != null && !"file".equals(source.getScheme()))) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source.getPath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Is it playing? */
    public boolean isPlaying() {
        return playing;
    }

    /** Pause, keeping the position (the flag is not used here). */
    public void pause(boolean transientLoss) {
        if (playing) {
            position += SystemClock.uptimeMillis() - startedAt;
            playing = false;
        }
        main.removeCallbacks(end);
    }

    /** Stop: not playing, back to the start; the source is kept. */
    public void stopPlayback() {
        pause(false);
        position = 0;
    }

    /** Restart from the beginning. */
    public void restart() {
        stopPlayback();
        start();
    }

    /** Reset: no source, stopped at the start. */
    public void reset() {
        stopPlayback();
        source = null;
    }

    /** Start (or resume); completion is reported when the known duration has played. */
    public void start() {
        if (source == null || playing) {
            return;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        long duration = getDuration();
        if (duration > 0) {
            main.postDelayed(end, Math.max(0, duration - position));
        }
    }
}
