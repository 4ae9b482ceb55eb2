/*
 * Handles the answer to a further-page request for category 0, which the scroll listener enqueues.
 * It appends the page's videos to the fragment's list, reshuffles it, stores the next-page URL and
 * redraws the grid. On failure it undoes the scroll listener's page increment.
 */
package app.video.list;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

import java.util.Collections;

import data.remote.VideoListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppendPageCallback implements Callback<VideoListResponse> {

    public final VideoListFragment fragment;

    public AppendPageCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        // Cleared before the body is read, so a parse failure still lets later scrolls request
        // pages.
        fragment.loading = false;
        try {

            fragment.progressBar.setVisibility(View.INVISIBLE);
            fragment.refreshLayout.setRefreshing(false);

            fragment.videos.addAll(response.body().data);
            // The whole list is reshuffled, so items already on screen move as well.
            Collections.shuffle(fragment.videos);

            XbitCategoryActivity.statusLoadView.setVisibility(View.GONE);

            fragment.recyclerView.setVisibility(View.VISIBLE);

            // A null next URL makes the scroll listener stop requesting pages.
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
