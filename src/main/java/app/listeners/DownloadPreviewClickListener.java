/*
 * Click listener for the create screen that passes the tapped view to
 * setDownloadDialogVideoPlayActivity, leaving all handling to that activity method.
 */
package app.listeners;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;

public class DownloadPreviewClickListener implements View.OnClickListener{

    public final VideoCreateActivity activity;

    public DownloadPreviewClickListener(VideoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setDownloadDialogVideoPlayActivity(view);
    }
}
