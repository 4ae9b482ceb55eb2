/*
 * Lists online videos with a name, a thumbnail and a shortened view count. A tap stores the video
 * in App.currentVideo and checks for an active network connection and a video URL. Only when both
 * are present does it open VideoCreateActivity; otherwise it shows a toast. Exceptions in the tap
 * path are printed and swallowed.
 */
package app.video.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelVideoData;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this list with the one passed in, which is kept rather than copied.
     */
    public List<ModelVideoData> videos = new ArrayList<>();
    public Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        videoViewHolder.name.setText(videos.get(position).getName());
        Glide.with(context).load(videos.get(position).getThumbnail()).into(videoViewHolder.thumbnail);
        videoViewHolder.views.setText(String.valueOf(coolFormat(videos.get(position).getViews())));
        videoViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the checks, so App.currentVideo changes even when no screen opens.
                App.currentVideo = videos.get(position);
                try {
                    ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
                    // getActiveNetworkInfo returns null when there is no active network, so both
                    // that and a not-connected state count as offline.
                    if (netInfo == null || !netInfo.isConnected()) {
                        Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    } else if (App.currentVideo == null || App.currentVideo.getVideo_url() == null) {
                        Toast.makeText(context, "Slow Network Connection. Try Again.", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // The create screen reads its video from App.currentVideo, not from
                            // the intent.
                            Intent intent = new Intent(context, VideoCreateActivity.class);
                            context.startActivity(intent);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        });
    }

    public VideoListAdapter(Context context, List<ModelVideoData> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.showvideo_thumbnail, viewGroup, false));
    }

    /**
     * Overridden with an empty body, without calling super.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public  ImageView thumbnail;
        public  TextView name,views;
        public  RelativeLayout layout;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.video_thumb);
            name = view.findViewById(R.id.video_name);
            layout = view.findViewById(R.id.video_layout);
            views = view.findViewById(R.id.viewtext);
            // A TextView only runs a marquee scroll while it is selected, so this lets a long name
            // scroll.
            name.setSelected(true);
        }
    }

    // shortens large counts, e.g. 1500 becomes "1.5k"
    private String coolFormat(long count) {
        // Index 0 is a space and is never used, because floor < 3 returns early; each later suffix
        // stands for another power of 1000.
        char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // A count of 0 gives log10 of -Infinity, which casts to Integer.MIN_VALUE; a negative
        // count gives NaN, which casts to 0. Both fall into the plain branch.
        int floor = (int) Math.floor(Math.log10((double) count));
        int suffixIndex = floor / 3;
        // Counts below 1000 print whole with grouping, for example 999 gives "999". suffixes has 7
        // entries and a long tops out near 9.2e18 (floor 18, index 6), so the second test does not
        // trigger for a long.
        if (floor < 3 || suffixIndex >= suffixes.length) {
            return new DecimalFormat("#,##0").format(count);
        }
        // Divides by 1000 to the power suffixIndex and keeps one decimal: 1234567 has floor 6 and
        // index 2, so 1.234567 prints as "1.2M".
        return new DecimalFormat("#0.0").format(((double) count) / Math.pow(10.0d, (double) (suffixIndex * 3))) + suffixes[suffixIndex];
    }
}
