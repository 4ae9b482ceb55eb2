/*
 * Handles the answer to a further-page request for a non-zero category, which the scroll listener
 * enqueues. It appends the videos, reshuffles the list, stores the next-page URL and redraws the
 * grid. On failure it undoes the page increment.
 */
package app.video.list;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

import java.util.Collections;

import data.remote.VideoListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NextPageCallback implements Callback<VideoListResponse> {

    public final VideoListFragment fragment;

    public NextPageCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Cleared first, so an exception below still leaves scrolling able to request again.
        fragment.loading = false;
        try {

            fragment.progressBar.setVisibility(View.INVISIBLE);

            fragment.videos.addAll(response.body().data);
            Collections.shuffle(fragment.videos);

            fragment.refreshLayout.setRefreshing(false);

            XbitCategoryActivity.statusLoadView.setVisibility(View.GONE);

            fragment.recyclerView.setVisibility(View.VISIBLE);

            // A null value here ends paging for this category.
            fragment.pageData.setNext_page_url(response.body().nextPageUrl);
            fragment.adapter.notifyDataSetChanged();
        }

        catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable t) {
        // The page was not loaded: it is asked for again on the next scroll to the end.
        fragment.pageNumber = fragment.pageNumber - 1;
        fragment.loading = false;
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
