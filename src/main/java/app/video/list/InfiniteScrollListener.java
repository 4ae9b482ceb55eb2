/*
 * Requests the next page when the user scrolls down until the last item is fully visible, as long
 * as no request is in flight and the last answer gave a next-page URL. It raises the fragment's
 * page number, sets its loading flag and enqueues a call. Category 0 uses the home endpoint with
 * AppendPageCallback, and other categories use the category endpoint with NextPageCallback.
 */
package app.video.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.retrofits.ApiInterface;
import data.remote.RetrofitProvider;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final VideoListFragment fragment;
    public InfiniteScrollListener(VideoListFragment fragment){
        this.fragment =fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The cast relies on setupRecyclerView having installed a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

        // Only downward scrolls count, and the loading flag stops a second request while one is
        // pending.
        if (dy > 0 && !fragment.loading && layoutManager != null){

            // last completely visible child, or -1 when none
            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            // With 20 videos, position 19 triggers a request. With an empty list both sides are
            // -1, so the check passes as well.
            if (lastVisibleItem == fragment.videos.size() - 1) {

                // A null next URL marks the last page, so no request is made.
                if (fragment.pageData.getNext_page_url()!=null){
                    // The page number is incremented before the request; a failed request steps it
                    // back. Until the answer comes, further scrolls request nothing.
                    fragment.pageNumber = fragment.pageNumber + 1;
                    fragment.loading = true;

                    if (fragment.categoryPosition==0){

                        fragment.progressBar.setVisibility(View.VISIBLE);

                        RetrofitProvider.getRetrofit()
                            .create(ApiInterface.class)
                            .gethomepagenation(fragment.pageNumber)
                            .enqueue(new AppendPageCallback(fragment));
                    }

                    else {

                        fragment.progressBar.setVisibility(View.VISIBLE);

                        RetrofitProvider.getRetrofit()
                            .create(ApiInterface.class)
                            .getpagenation(fragment.categoryPosition,fragment.pageNumber)
                            .enqueue(new NextPageCallback(fragment));

                    }

                }
            }
        }
    }
}
