/*
 * Once the share screen's media is prepared, playback seeks to the view's current position and
 * starts. The controls are set up with pause icons, a seek bar from 0 to the clip's duration,
 * 00:00 on the left and the formatted duration on the right. isReady is then set and the progress
 * updater is first posted 50 ms later.
 */
package app.listeners;

import android.media.MediaPlayer;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoShareActivity;

public class VideoSharePreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoShareActivity activity;

    public VideoSharePreparedListener(VideoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.videoView.seekTo(activity.videoView.getCurrentPosition());
        activity.playButton.setImageResource(R.drawable.ic_pause);
        activity.playPauseButton.setImageResource(R.drawable.ic_pause);

        activity.videoView.start();
        activity.seekBar.setProgress(0);
        activity.timeLeftText.setText("00:00");
        activity.lastPosition = mediaPlayer.getDuration();
        activity.seekBar.setMax(activity.lastPosition);
        try {
            activity.timeRightText.setText("" + VideoShareActivity.formatTime((long) activity.lastPosition));

        } catch (Exception e) {

        }
        activity.isReady = true;
        activity.progressHandler.postDelayed(activity.progressUpdater, 50);

    }

}
