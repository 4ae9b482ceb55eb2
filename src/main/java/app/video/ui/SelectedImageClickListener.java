/*
 * Tap handler on a selected image in the video making screen that opens the photo picker to
 * replace that one image. It finds the image's index from its path and records it on the activity
 * and in App as the custom path to replace. It then switches the screen to SELECT_IMAGE.
 */
package app.video.ui;

import android.view.View;

import app.listeners.BaseCreateActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

public class SelectedImageClickListener implements View.OnClickListener {

    public final SelectedPhotoAdapter adapter;
    public final String path;

    public SelectedImageClickListener(SelectedPhotoAdapter adapter, String path){
        this.adapter=adapter;
        this.path=path;
    }

    @Override
    public void onClick(View view) {
        VideoMakingActivity videoMakingActivity = (VideoMakingActivity) adapter.context;
        // indexOf returns the first match, so with duplicate paths the earliest one is chosen.
        int indexOf = adapter.paths.indexOf(path);
        videoMakingActivity.currentIndex = indexOf;
        App.selectedImageIndex = indexOf;
        App.useCustomPath = true;
        App.customPath = videoMakingActivity.selectedImagePaths.get(videoMakingActivity.currentIndex);
        videoMakingActivity.selectingOneImage = true;
        videoMakingActivity.screen = BaseCreateActivity.Screen.SELECT_IMAGE;
        videoMakingActivity.openSelectPhoto();
    }
}
