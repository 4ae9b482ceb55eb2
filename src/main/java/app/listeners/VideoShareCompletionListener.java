/*
 * When playback on the share screen ends, the video starts again and the controls reset. Both
 * buttons show the pause icon, and the seek bar returns to 0 with the clip's duration as its max.
 * isReady is set and the progress updater is posted again after 50 ms.
 */
package app.listeners;

import android.media.MediaPlayer;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoShareActivity;

public class VideoShareCompletionListener implements MediaPlayer.OnCompletionListener{
    public final VideoShareActivity activity;

    public VideoShareCompletionListener(VideoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        activity.playButton.setImageResource(R.drawable.ic_pause);
        activity.playPauseButton.setImageResource(R.drawable.ic_pause);

        activity.videoView.start();
        activity.seekBar.setProgress(0);
        activity.timeLeftText.setText("00:00");
        activity.lastPosition = mediaPlayer.getDuration();
        activity.seekBar.setMax(activity.lastPosition);
        try {
            // Exceptions from formatting are swallowed, so a failure leaves the right-hand time
            // label as it was.
            activity.timeRightText.setText("" + VideoShareActivity.formatTime((long) activity.lastPosition));

        } catch (Exception e) {

        }
        activity.isReady = true;
        activity.progressHandler.postDelayed(activity.progressUpdater, 50);
    }

}
