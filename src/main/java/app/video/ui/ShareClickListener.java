/*
 * Opens the share screen for the video at the bound position. It stores that video's path on the
 * VideoCreationAdapter and passes it under the "path" extra.
 */
package app.video.ui;

import android.content.Intent;
import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

public class ShareClickListener implements View.OnClickListener {

    public final VideoCreationAdapter owner;
    public final int position;

    public ShareClickListener(VideoCreationAdapter owner, int position){
        this.owner=owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        // Taps do nothing unless VideoCreationActivity.creationState is 1.
        if (VideoCreationActivity.creationState == 1) {
            owner.selectedPath = String.valueOf(owner.videoPaths.get(position));
            Intent intent = new Intent(owner.context, VideoCreationShareActivity.class);
            intent.putExtra("path", owner.selectedPath);
            owner.context.startActivity(intent);
        }
    }
}
