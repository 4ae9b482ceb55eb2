/*
 * Tap handler for an album thumbnail that starts cropping the chosen image through the photo
 * activity's prepareCropOutput. It does nothing unless the adapter's context is a
 * SelectPhotoActivity.
 */
package app.video.ui;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.SelectPhotoActivity;

import java.io.File;

public class SelectPhotoClickListener implements View.OnClickListener {

    public final int position;
    public final SelectPhotoAdapter adapter;

    public SelectPhotoClickListener(SelectPhotoAdapter adapter, int position){
        this.position=position;
        this.adapter=adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.context instanceof SelectPhotoActivity) {
            SelectPhotoActivity selectPhotoActivity = (SelectPhotoActivity) adapter.context;
            File file;
            // Single-image mode crops on every tap without checking the limit or the cropping
            // flag.
            if (selectPhotoActivity.singleImageMode) {
                file = new File(selectPhotoActivity.albumFiles.get(position).getPath());
            } else if (selectPhotoActivity.cropping || selectPhotoActivity.selectedPaths.size() == selectPhotoActivity.imageLimit) {
                Toast.makeText(selectPhotoActivity, "Please click done button to create video", Toast.LENGTH_SHORT).show();
                return;
            } else {
                selectPhotoActivity.cropping = true;
                file = new File(selectPhotoActivity.albumFiles.get(position).getPath());
            }
            selectPhotoActivity.prepareCropOutput(Uri.fromFile(file));
        }
    }
}
