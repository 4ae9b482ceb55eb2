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

import e.b.a.n.p.c.l;

import java.util.ArrayList;

/**
 * Grid of album photos to choose from; each tap hands the item's position to
 * SelectPhotoClickListener.
 */
public class SelectPhotoAdapter extends RecyclerView.e_2 {
    public Context context;
    public ArrayList<ModelAlbumFile> items = new ArrayList();

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public void a(@NonNull RecyclerView.a0 holder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        e.b.a.i<Drawable> request = e.b.a.b_2.c(context).a(items.get(i).getPath());
        // the shared options are built only once
        if (e.b.a.r.e_2.B == null) {
            e.b.a.r.e_2 options = new e.b.a.r.e_2().b(l.c, new e.b.a.n.p.c.i());
            options.a();
            e.b.a.r.e_2.B = options;
        }
        // the current time as signature keeps a cached image from being reused
        request.a(e.b.a.r.e_2.B.a(new e.b.a.s.d_2(String.valueOf(System.currentTimeMillis())))).a(imageViewHolder.thumbnail);
        // The position is fixed when bound; if items change without a rebind, the tap refers to
        // the old index.
        imageViewHolder.thumbnail.setOnClickListener(new SelectPhotoClickListener(this,i));
    }

    @Override
    public RecyclerView.a0 a(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selectphoto_adapter, viewGroup, false));
    }

    public SelectPhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int a() {
        // A null list counts as empty.
        ArrayList<ModelAlbumFile> arrayList = items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public class ImageViewHolder extends RecyclerView.a0 {
        public ImageView thumbnail;

        public ImageViewHolder(final View view) {
            super(view);
            thumbnail = ((ImageView) view.findViewById(R.id.selected_ImageView));
        }
    }
}
