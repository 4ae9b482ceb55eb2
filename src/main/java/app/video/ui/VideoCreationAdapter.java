/*
 * Binds each path in the held list to a reused VideoListAdapter holder. The row shows the file's
 * name and a Glide-loaded picture of the file. Its layout gets a ShareClickListener that carries
 * this adapter and the row's position.
 */
package app.video.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the videos in My creations: thumbnail and name; a tap opens the creation player.
 */
public class VideoCreationAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show once the
     * adapter is notified.
     */
    public ArrayList<String> videoPaths;
    public String selectedPath;

    public VideoCreationAdapter(Context context, ArrayList<String> videoPaths) {
        this.context = context;
        this.videoPaths = videoPaths;
    }

    @NonNull
    @Override
    public VideoListAdapter.VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new VideoListAdapter.VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.showvideo_thumbnail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListAdapter.VideoViewHolder holder, int position) {
        // For a path such as /x/My Video/v1.mp4, the row shows v1.mp4, the name with its
        // extension.
        File video = new File(videoPaths.get(position));
        holder.name.setText(video.getName());
        Glide.with(context).load(Uri.fromFile(video)).into(holder.thumbnail);
        // Set on every bind because holders are recycled; a fresh listener keeps the tap tied to
        // the row's current position.
        holder.layout.setOnClickListener(new ShareClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return videoPaths.size();
    }
}
