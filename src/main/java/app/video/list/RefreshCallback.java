/*
 * Handles the first page of category 0, enqueued by loadVideos. It replaces the list with that
 * page's videos in shuffled order, stores the next-page URL and redraws the grid.
 */
package app.video.list;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

import java.util.Collections;

import data.remote.VideoListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefreshCallback implements Callback<VideoListResponse> {

    public final VideoListFragment fragment;

    public RefreshCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        try {
            // Clears before the body is read, so a failed parse leaves the list empty (and the
            // grid is told so).
            fragment.videos.clear();
            fragment.progressBar.setVisibility(View.INVISIBLE);
            fragment.refreshLayout.setRefreshing(false);

            fragment.videos.addAll(response.body().data);
            Collections.shuffle(fragment.videos);

            XbitCategoryActivity.statusLoadView.setVisibility(View.GONE);

            fragment.recyclerView.setVisibility(View.VISIBLE);

            // Sets the URL that the scroll listener needs before it requests page two.
            fragment.pageData.setNext_page_url(response.body().nextPageUrl);

            fragment.adapter.notifyDataSetChanged();
        }

        catch (Exception e) {

            e.printStackTrace();
            fragment.adapter.notifyDataSetChanged();
        }

    }

    /**
     * A failed call leaves the list, indicators and page number as they were.
     */
    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable t) {

    }
}
