/*
 * Fetches the category list through Retrofit and turns it into a swipeable set of tabs, one
 * VideoListFragment per category, each tab showing the category's image and name. The screen state
 * is switched by toggling visibility among a loading GIF, a no-internet image with a retry button,
 * a not-found layout and the main content. onCreate sets up the ad and these state views, then
 * calls loadTabs. The response callback fills tabDataList, which TabPagerAdapter reads for its
 * page count and category ids, so the adapter is attached only once that list is non-empty.
 * statusLoadView is static, so it holds the view of the most recently created instance.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listeners.BaseCreateActivity;
import app.listeners.XbitCategoryBackListener;
import app.listeners.XbitCategoryRetryListener;
import app.listeners.XbitCategoryTabListener;
import app.listeners.XbitCategoryTabSelectListener;
import app.video.list.VideoListFragment;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelTabData;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.retrofits.ApiInterface;
import data.remote.RetrofitProvider;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.CustomTabLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import e.g.b.b.a.d_2;
import e.g.b.b.a.e_2;
import e.g.b.b.a.f_2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XbitCategoryActivity extends BaseCreateActivity {

    /**
     * Replaced wholesale by the API response. Its order defines the tab order, and TabPagerAdapter
     * treats index 0 as the home feed.
     */
    public List<ModelTabData> tabDataList;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public ImageView backArrow;
    public ImageView noInternetView;
    public static ImageView statusLoadView;
    public RelativeLayout mainLayout;
    public RelativeLayout notFoundLayout;
    public FrameLayout adContainer;
    public f_2 adView;
    public ImageView retryButton;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xbitcategory_activity);

        MobileAds.initialize(this, new XbitCategoryTabListener(this));

        adContainer=findViewById(R.id.ad_view_container);
        adView = new f_2(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        d_2.a buils = new d_2.a();
        // test device for ad requests
        buils.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adRequest = buils.a();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // The same ad setup as the video share screen: the width in dp, for example 720 px / 2.0 =
        // 360, goes to e_2.a, and the result is set on adView before adView.a is called with the
        // request.
        int adWidth = (int) (adWidthPixels / density);
        e_2 adSize = e_2.a(this, adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);

        tabDataList = new ArrayList<>();
        noInternetView = (ImageView) findViewById(R.id.no_internet);
        Glide.with(this).asGif().load(Integer.valueOf(R.drawable.no_internet)).into(noInternetView);
        statusLoadView = (ImageView) findViewById(R.id.status_load);
        Glide.with(this).asGif().load(Integer.valueOf(R.drawable.status_loading)).into(statusLoadView);
        mainLayout = (RelativeLayout) findViewById(R.id.relative_main);
        backArrow = (ImageView) findViewById(R.id.back_arrow);
        retryButton = (ImageView) findViewById(R.id.retry);
        notFoundLayout = (RelativeLayout) findViewById(R.id.not_found);
        // When offline at start, the no-internet image and retry are shown and the loading GIF is
        // hidden. loadTabs is still called afterwards, and its failure callback would set the same
        // state again.
        if (!isNetworkAvailable()) {
            noInternetView.setVisibility(View.VISIBLE);
            statusLoadView.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.INVISIBLE);
            retryButton.setVisibility(View.VISIBLE);
            notFoundLayout.setVisibility(View.INVISIBLE);
        }
        loadTabs();

        retryButton.setOnClickListener(new XbitCategoryRetryListener(this));

        backArrow.setOnClickListener(new XbitCategoryBackListener(this));
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline.
     * So does a network that exists but is not connected.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * With no base URL, no request is sent and the not-found state is shown with retry hidden, so
     * this screen offers no way to retry. Otherwise the request is enqueued, and Retrofit on
     * Android delivers its callback on the main thread, where the views are updated.
     */
    public void loadTabs() {
        if (RetrofitProvider.baseUrl != null) {
            RetrofitProvider.getRetrofit().create(ApiInterface.class).gettabData().enqueue(new Callback<List<ModelTabData>>() {
                @Override
                public void onResponse(Call<List<ModelTabData>> call, Response<List<ModelTabData>> response) {
                    // Failed responses are handled as onFailure: the retry state replaces the
                    // loading image.
                    if (response.isSuccessful()) {
                        // A successful response with an empty body yields null here, which shows
                        // the not-found state.
                        XbitCategoryActivity.this.tabDataList = response.body();
                        if (XbitCategoryActivity.this.tabDataList != null && XbitCategoryActivity.this.tabDataList.size() > 0) {
                            viewPager = (ViewPager) findViewById(R.id.viewpager);
                            // Keeps up to 50 pages on each side of the current one alive, so with
                            // 51 or fewer categories every page stays alive once it is created.
                            viewPager.setOffscreenPageLimit(50);
                            tabLayout = (CustomTabLayout) findViewById(R.id.tabs);
                            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimaryDark));
                            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                            viewPager.setAdapter(pagerAdapter);
                            // setupWithViewPager creates one tab per adapter page, so getTabCount
                            // equals tabDataList.size() and tabDataList.get(i) in the loop stays
                            // in range.
                            tabLayout.setupWithViewPager(viewPager);
                            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                TabLayout.Tab tab = tabLayout.getTabAt(i);
                                // Each tab gets an inflated custom view. Glide loads its image
                                // from the category image URL, and its text is the category name.
                                View customView = LayoutInflater.from(XbitCategoryActivity.this.getApplicationContext()).inflate(R.layout.custom_tablayout, null);
                                TextView tabTextView = (TextView) customView.findViewById(R.id.tabTextView);
                                Glide.with(customView).load(XbitCategoryActivity.this.tabDataList.get(i).getCategory_image()).into((ImageView) customView.findViewById(R.id.cat_img));
                                tabTextView.setText(XbitCategoryActivity.this.tabDataList.get(i).getName());
                                tabTextView.setSelected(true);
                                tab.setCustomView(customView);
                            }
                            // The first tab is styled black here because the selection listener is
                            // attached only afterwards and is not told about the initial
                            // selection. getTabAt(0) exists because the list is known to be
                            // non-empty.
                            TextView firstTabTextView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTextView);
                            firstTabTextView.setTextColor(getResources().getColor(R.color.black));
                            firstTabTextView.setSelected(true);
                            tabLayout.setOnTabSelectedListener(new XbitCategoryTabSelectListener(XbitCategoryActivity.this));
                        } else {
                            notFoundLayout.setVisibility(View.VISIBLE);
                            mainLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Passing null as the throwable works because onFailure never reads it.
                        onFailure(call, null);
                    }
                }

                // Request failures and unsuccessful responses both end here: the no-internet image
                // and retry are shown, while the loading GIF and the content are hidden.
                // notFoundLayout keeps whatever visibility it had.
                public void onFailure(Call<List<ModelTabData>> call, Throwable t) {
                    noInternetView.setVisibility(View.VISIBLE);
                    statusLoadView.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                    mainLayout.setVisibility(View.INVISIBLE);
                }
            });
            return;
        }
        notFoundLayout.setVisibility(View.VISIBLE);
        statusLoadView.setVisibility(View.GONE);
        mainLayout.setVisibility(View.INVISIBLE);
        noInternetView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
    }

    public void onResume() {
        super.onResume();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * Pages mirror tabDataList. The adapter must only be built once the list is non-null, because
     * getCount dereferences it.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return XbitCategoryActivity.this.tabDataList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Tab 0 is the home feed (0); every other tab lists its category by id.
            return VideoListFragment.newInstance(position, position == 0 ? 0 : XbitCategoryActivity.this.tabDataList.get(position).getId());
        }
    }
}
