package com.devbrackets.android.exomedia.listener;

/**
 * Stand-in for the video player view's prepared listener.
 */
public interface OnPreparedListener {

    /** The source is ready to play. */
    void onPrepared();
}
