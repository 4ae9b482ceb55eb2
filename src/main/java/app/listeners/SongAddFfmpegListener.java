/*
 * Receives callbacks from an ffmpeg run that adds a song to the video. Progress sets a fixed
 * status label, failure and start are logged, and success moves on to the activity's
 * MergeAudioTask.
 */
package app.listeners;

import android.os.AsyncTask;
import android.util.Log;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

public class SongAddFfmpegListener implements ffmpeg.RunCallbacks {

    public final VideoMakingActivity videoMakingActivity;

    public SongAddFfmpegListener(VideoMakingActivity makingActivity) {
        this.videoMakingActivity = makingActivity;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(String message) {
        Log.e(" FFMPEG Failed :", message);
    }

    @Override
    public void onProgress(String line) {
        this.videoMakingActivity.videoText.setText("Add Song in Video ");
    }

    @Override
    public void onSuccess(String message) {
        // While the activity is paused the merge is not started, so the chain stops after this
        // run.
        if (!this.videoMakingActivity.paused) {
            // Runs on the shared thread pool executor with an empty parameter array.
            this.videoMakingActivity.new MergeAudioTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
        }
    }

    @Override
    public void onStart() {
        Log.e(" FFMPEG onStart :", "data");
    }
}
