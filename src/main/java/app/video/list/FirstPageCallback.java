/*
 * Handles the first page for a non-zero category, enqueued by loadVideos. It replaces the list
 * with that page's videos in shuffled order, stores the next-page URL and redraws the grid.
 */
package app.video.list;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

import java.util.Collections;

import data.remote.VideoListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstPageCallback implements Callback<VideoListResponse> {

    public final VideoListFragment fragment;

    public FirstPageCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        try {

            fragment.progressBar.setVisibility(View.INVISIBLE);

            // Clearing before adding makes this a replacement of any earlier contents.
            fragment.videos.clear();

            fragment.refreshLayout.setRefreshing(false);

            // A null body throws here; the exception is caught and printed, and the grid shows
            // the cleared list.
            fragment.videos.addAll(response.body().data);

            Collections.shuffle(fragment.videos);

            XbitCategoryActivity.statusLoadView.setVisibility(View.GONE);

            fragment.recyclerView.setVisibility(View.VISIBLE);

            // This URL is what the scroll listener checks before asking for page two.
            fragment.pageData.setNext_page_url(response.body().nextPageUrl);

            fragment.adapter.notifyDataSetChanged();
        }

        catch (Exception e) {

            e.printStackTrace();
            fragment.adapter.notifyDataSetChanged();
        }

    }

    /**
     * Nothing is reset on failure; the first request never incremented pageNumber, so there is
     * nothing to undo.
     */
    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable t) {

    }
}
