/*
 * Long-press handler that passes its bound view holder to the adapter's selection controller.
 */
package app.video.ui;

import android.view.View;

public class ImageLongClickListener implements View.OnLongClickListener {

    public final SelectedPhotoAdapter adapter;
    public final SelectedPhotoAdapter.SelectedPhotoViewHolder holder;

    public ImageLongClickListener(SelectedPhotoAdapter adapter, SelectedPhotoAdapter.SelectedPhotoViewHolder holder){
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.selectionController.onViewHolderSelected(holder);
        // Returning false reports the long click as not consumed.
        return false;
    }
}
