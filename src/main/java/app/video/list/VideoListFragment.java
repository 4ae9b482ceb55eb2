/*
 * Shows a two-column grid of videos for one category, where position 0 selects the home list.
 * onCreate reads the category and creates the list and page holder. onCreateView finds the views,
 * enqueues the first page, attaches the scroll listener when a network is active and then builds
 * the adapter. The callbacks and scroll listener change the public fields directly: videos,
 * pageNumber, loading and pageData's next URL. They call the adapter, so setupRecyclerView must
 * have run before any answer is handled.
 */
package app.video.list;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelVideoData;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.retrofits.ApiInterface;

import app.video.ui.VideoListAdapter;
import data.remote.RetrofitProvider;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends Fragment {
    /**
     * Shared list that the callbacks clear, append to and shuffle, each followed by
     * notifyDataSetChanged.
     */
    public List<ModelVideoData> videos;

    public VideoListAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;

    /**
     * Starts at 1. The scroll listener increments it before each request, and the append callbacks
     * decrement it when a call fails.
     */
    public Integer pageNumber = 1;
    /**
     * 0 selects the home endpoints; any other value is passed to the category endpoint.
     */
    public Integer categoryPosition;
    /**
     * In this code it serves only as the holder of the next-page URL.
     */
    public ModelVideoData pageData;
    /**
     * Set by the scroll listener while a further page is requested; its answer clears it.
     */
    public boolean loading = false;

    public final void setupRecyclerView() {

        // Two columns per row.
        int gridColumnCount = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), gridColumnCount);
        adapter = new VideoListAdapter(getContext(), videos);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }


    public void loadVideos() {
        // Unboxes categoryPosition, so onCreate must have set it first.
        if (categoryPosition == 0) {

            RetrofitProvider.getRetrofit()
                .create(ApiInterface.class)
                .gethomepagenation(pageNumber)
                .enqueue(new RefreshCallback(this));
        }

        else {

            RetrofitProvider.getRetrofit()
                .create(ApiInterface.class)
                .getpagenation(categoryPosition, pageNumber)
                .enqueue(new FirstPageCallback(this));
        }
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageData = new ModelVideoData();
        videos = new ArrayList<ModelVideoData>();
        // Bundle.getInt returns 0 for a missing key, which selects the home list; arguments must
        // be set, as newInstance does.
        categoryPosition = getArguments().getInt("cat_pos");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onCreateView having created the adapter, which the fragment lifecycle runs
        // before onResume.
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.videos_fragment, container, false);

        recyclerView = view.findViewById(R.id.frecycle);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        progressBar = view.findViewById(R.id.progress);

        // When offline, the grid is hidden and the refresh spinner is shown; a successful answer
        // later hides the spinner and shows the grid.
        if (!isNetworkConnected()) {
            recyclerView.setVisibility(View.INVISIBLE);
            refreshLayout.setRefreshing(true);
            progressBar.setVisibility(View.INVISIBLE);
        }

        // Pull-to-refresh triggers no reload here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Unlike isNetworkConnected, this only checks that an active network exists, not that it
        // is connected.
        boolean isConnected = activeNetwork != null;

        // The first page is requested whatever the connectivity; its callback adds the videos to
        // the list.
        loadVideos();

        if (isConnected) {
            recyclerView.addOnScrollListener(new InfiniteScrollListener(this));
        }

        setupRecyclerView();
        return view;
    }

    /**
     * Only catpos goes into the arguments; onCreate reads it back under "cat_pos".
     */
    public static Fragment newInstance(int page, int catpos) {

        Bundle args = new Bundle();
        args.putInt("cat_pos", catpos);

        Fragment fragment = new VideoListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Requires both an active network and a live connection.
        return ni != null && ni.isConnected();
    }
}
