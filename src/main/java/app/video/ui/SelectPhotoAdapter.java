/*
 * Grid adapter for album images on the photo picker. Each row loads its item's path into a
 * thumbnail with Glide, scaled to fit inside the view. It also attaches a SelectPhotoClickListener
 * carrying the row position, which decides whether the tap starts a crop.
 */
package app.video.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelAlbumFile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;

public class SelectPhotoAdapter extends RecyclerView.Adapter {
    /**
     * Held as a Context, but SelectPhotoClickListener only acts when it is a SelectPhotoActivity.
     */
    public Context context;
    public ArrayList<ModelAlbumFile> items = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        RequestBuilder<Drawable> request = Glide.with(context).load(items.get(position).getPath());
        // the current time as signature keeps a cached image from being reused
        request.apply(RequestOptions.centerInsideTransform().signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))).into(imageViewHolder.thumbnail);
        // A new listener is attached on every bind, so a recycled view always carries the position
        // it was last bound to.
        imageViewHolder.thumbnail.setOnClickListener(new SelectPhotoClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selectphoto_adapter, viewGroup, false));
    }

    public SelectPhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        ArrayList<ModelAlbumFile> arrayList = items;
        // A null list counts as empty.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ImageViewHolder(final View view) {
            super(view);
            // Uses the same view id, selected_ImageView, as the holder in SelectedPhotoAdapter.
            thumbnail = ((ImageView) view.findViewById(R.id.selected_ImageView));
        }
    }
}
