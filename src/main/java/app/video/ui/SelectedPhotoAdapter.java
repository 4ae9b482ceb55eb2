/*
 * Adapter for the strip of selected images, used by both the photo picker and the video making
 * screen. Each bind decodes the image file, hides the controls that don't belong to the current
 * screen, and wires select, edit, long-press and delete handlers. Long presses go to the
 * ViewHolderListener given at construction. Holders also change their background when a swipe
 * starts and when it is cleared.
 */
package app.video.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.video.selection.ItemSwipeListener;
import app.video.selection.SwipeMarker;
import app.video.selection.ViewHolderListener;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.SelectPhotoActivity;

import java.util.ArrayList;

public class SelectedPhotoAdapter extends RecyclerView.Adapter implements SwipeMarker {
    
    /**
     * Receives the holder on each long press, through ImageLongClickListener.
     */
    public final ViewHolderListener selectionController;
    public ArrayList<String> paths = new ArrayList();
    public Context context;

    /**
     * Holds the image and the three control layouts; as an ItemSwipeListener it tints the row
     * while it is swiped and clears the tint afterwards.
     */
    public class SelectedPhotoViewHolder extends RecyclerView.ViewHolder implements ItemSwipeListener {
        public FrameLayout deleteLayout;
        public FrameLayout editLayout;
        public ImageView image;
        public FrameLayout selectLayout;

        public SelectedPhotoViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.selected_ImageView);
            selectLayout = (FrameLayout) view.findViewById(R.id.selectImage_Layout);
            editLayout = (FrameLayout) view.findViewById(R.id.editImage_Layout);
            deleteLayout = (FrameLayout) view.findViewById(R.id.fl_imgdelete);
        }

        @Override // app.video.selection.ItemSwipeListener
        public void onSwipeCleared() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override // app.video.selection.ItemSwipeListener
        public void onSwipeStarted() {
            // Light grey highlight while the item is swiped.
            itemView.setBackgroundColor(Color.LTGRAY);
        }
    }

    /**
     * decodeFile is given no options, so the whole image is decoded on this thread; it returns
     * null for an unreadable file, which leaves the image empty.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SelectedPhotoViewHolder) holder).image.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        String path = paths.get(position);
        FrameLayout frameLayout;
        // In the photo picker the select and edit controls are hidden, leaving delete; elsewhere
        // only delete is hidden. This matches the casts, since ImageDeleteClickListener needs a
        // SelectPhotoActivity and SelectedImageClickListener needs a VideoMakingActivity.
        if (context instanceof SelectPhotoActivity) {
            ((SelectedPhotoViewHolder) holder).selectLayout.setVisibility(View.GONE);
            frameLayout = ((SelectedPhotoViewHolder) holder).editLayout;
        } else {
            frameLayout = ((SelectedPhotoViewHolder) holder).deleteLayout;
        }
        frameLayout.setVisibility(View.GONE);
        ((SelectedPhotoViewHolder) holder).selectLayout.setOnClickListener(new SelectedImageClickListener(this,path));
        ((SelectedPhotoViewHolder) holder).editLayout.setOnClickListener(new EmptyClickListener(this));
        ((SelectedPhotoViewHolder) holder).image.setOnLongClickListener(new ImageLongClickListener(this, (SelectedPhotoViewHolder) holder));
        ((SelectedPhotoViewHolder) holder).deleteLayout.setOnClickListener(new ImageDeleteClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SelectedPhotoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selectedphoto_adapter, viewGroup, false));
    }

    /**
     * Keeps the given list itself rather than a copy, so the adapter and its caller share one
     * list.
     */
    public void updatePaths(ArrayList<String> newPaths) {
        paths = newPaths;
        // refreshes the shown list
        notifyDataSetChanged();
    }

    public SelectedPhotoAdapter(Context context, ViewHolderListener holderSelectionController) {
        this.context = context;
        selectionController = holderSelectionController;
    }

    @Override
    public int getItemCount() {
        // Null paths count as empty.
        ArrayList<String> arrayList = paths;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
}
