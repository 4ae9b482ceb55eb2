/*
 * Click listener that forwards any tap to the video making screen's onBackPressed, so a view can
 * act as that screen's back button.
 */
package app.listeners;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

public class BackClickListener implements View.OnClickListener{

    public final VideoMakingActivity activity;

    public BackClickListener(VideoMakingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
