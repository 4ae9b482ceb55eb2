/*
 * Removes one entry from the photo picker's selected list and renumbers the rest. After the path
 * at the bound position is removed, every remaining image file is renamed to img_<index>.jpg in
 * the template folder, so names stay contiguous from 0. The count label and the selected-images
 * adapter are then refreshed.
 */
package app.video.ui;

import android.view.View;
import android.widget.TextView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.SelectPhotoActivity;

import c.v.AppFiles;

import java.io.File;
import java.util.ArrayList;

public class ImageDeleteClickListener implements View.OnClickListener {

    public final SelectedPhotoAdapter adapter;
    public final int position;

    public ImageDeleteClickListener(SelectedPhotoAdapter adapter, int position){
        this.position=position;
        this.adapter=adapter;
    }

    @Override
    public void onClick(View view) {
        SelectPhotoActivity selectPhotoActivity = (SelectPhotoActivity) adapter.context;
        selectPhotoActivity.selectedPaths.remove(position);
        ArrayList newPaths = new ArrayList();
        // Example: with img_0, img_1, img_2 selected and position 1 removed, the loop leaves img_0
        // in place and renames img_2 to img_1.
        for (int index = 0; index < selectPhotoActivity.selectedPaths.size(); index++) {
            StringBuilder sb = new StringBuilder();
            sb.append(AppFiles.templateFolder(selectPhotoActivity));
            sb.append(AppFiles.templateName);
            sb.append(File.separator);
            sb.append("img_" + index + ".jpg");
            newPaths.add(sb.toString());
            File file = new File(selectPhotoActivity.selectedPaths.get(index));
            if (file.exists()) {
                file.renameTo(new File(sb.toString()));
            }
            // newPaths grows by one each pass, so get(index) is the path just built.
            selectPhotoActivity.selectedPaths.set(index, String.valueOf(newPaths.get(index)));
        }
        TextView textView = selectPhotoActivity.imageCountText;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Selected images : (");
        sb2.append(selectPhotoActivity.selectedPaths.size());
        sb2.append("/");
        sb2.append(selectPhotoActivity.imageLimit);
        sb2.append(")");
        textView.setText(sb2.toString());
        selectPhotoActivity.selectionAdapter.updatePaths(selectPhotoActivity.selectedPaths);

    }
}
