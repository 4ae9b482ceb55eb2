package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for the video player view's completion listener.
 */
public interface OnCompletionListener {

    /** Playback reached the end. */
    void onCompletion();
}
