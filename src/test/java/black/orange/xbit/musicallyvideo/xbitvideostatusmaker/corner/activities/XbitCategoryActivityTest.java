/*
 * Drives the category screen under Robolectric against a local HTTP server. Categories loaded from
 * the server become tabs, and each tab's VideoListFragment fills a two-column grid page by page as
 * it is scrolled to the end. The tests switch the emulated network and the server off and on to
 * check Retry, the no-connection toasts and the not-found view. Requests finish on other threads,
 * so the tests poll with ServerRule.waitFor, and idle() waits out the HTTP dispatcher and then
 * drains the main looper before anything is asserted.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.video.list.VideoListFragment;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.ServerRule;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;
import data.remote.RetrofitProvider;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class XbitCategoryActivityTest {

    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void categoriesBecomeTabsAndTheHomeGridPagesToTheEnd() throws Exception {
        // open() returns only once the categories have arrived and tabLayout has been built.
        XbitCategoryActivity activity = open();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            names.add(tabText(activity, i).getText().toString());
        }
        // Tab 0 is All, ahead of the three categories the server lists.
        assertEquals("[All, Love, Birthday, Friends]", names.toString());
        // The category icon loads in the background, so the test polls until the ImageView holds a
        // drawable.
        final ImageView image = activity.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.cat_img);
        assertTrue(ServerRule.waitFor(() -> image.getDrawable() != null, 10));

        // Home, 4 a page: the first page, then two more on scrolling to the end, then no more.
        final VideoListFragment home = fragment(activity, 0);
        assertTrue(ServerRule.waitFor(() -> shown(home).size() == 4, 10));
        // shown() sorts, so this order holds whatever order the app shows the items in.
        assertEquals("[Forever 730, Pink Hearts 9.9k, Red Roses 15.2k, Sweet Love 1.2k]", shown(home).toString());
        assertEquals(2, ((GridLayoutManager) home.recyclerView.getLayoutManager()).getSpanCount());
        // statusLoadView is static on the activity, so it is read through the class.
        assertEquals(View.GONE, XbitCategoryActivity.statusLoadView.getVisibility());
        // Scrolling on at the end before the answer comes asks for that page once.
        home.recyclerView.scrollBy(0, 100000);
        home.recyclerView.scrollBy(0, -10);
        home.recyclerView.scrollBy(0, 10);
        // idle() lets the single request end before counting: 4 from the first page plus 4 from
        // the next makes 8.
        idle();
        assertEquals(8, home.recyclerView.getAdapter().getItemCount());
        // The last page holds only 2 items, giving 4 + 4 + 2 = 10.
        home.recyclerView.scrollBy(0, 100000);
        assertTrue(ServerRule.waitFor(() -> home.recyclerView.getAdapter().getItemCount() == 10, 10));
        assertEquals("[Balloons 8.8k, Best Friends 31.0k, Birthday Cake 56.1k, Forever 730, Party Time 420, Pink Hearts 9.9k, "
                + "Red Roses 15.2k, Sunset Love 2.5M, Sweet Love 1.2k, Together 99]", shown(home).toString());
        // With all 10 loaded, a further scroll to the end must not bring the progress bar back.
        home.recyclerView.scrollBy(0, 100000);
        assertEquals(View.INVISIBLE, home.progressBar.getVisibility());

        activity.backArrow.performClick();
        // The back arrow closes the screen: isFinishing is already true right after the click.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherTabListsItsCategoryAndATapOpensTheVideoOnline() throws Exception {
        XbitCategoryActivity activity = open();
        // Selecting tab 1 recolours both tab labels and moves the pager to page 1.
        activity.tabLayout.getTabAt(1).select();
        assertEquals(activity.getResources().getColor(R.color.black), tabText(activity, 1).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.app_title_color), tabText(activity, 0).getCurrentTextColor());
        assertEquals(1, activity.viewPager.getCurrentItem());

        final VideoListFragment love = fragment(activity, 1);
        assertTrue(ServerRule.waitFor(() -> shown(love).size() == 4, 10));
        // The next page fails while the server is away, and is asked for again on the next scroll.
        StubServer.stop();
        // With the server stopped, this page request fails; idle() waits for that failure to be
        // handled.
        love.recyclerView.scrollBy(0, 100000);
        idle();
        assertEquals(View.INVISIBLE, love.progressBar.getVisibility());
        start(new File("stubs/server/data"));
        // Scrolling up and back down reaches the end again, which is what makes the grid repeat
        // the request.
        love.recyclerView.scrollBy(0, -10);
        love.recyclerView.scrollBy(0, 10);
        assertTrue(ServerRule.waitFor(() -> shown(love).size() == 5, 10));
        // Love holds 5 videos, so its second page adds only one.
        assertEquals("[Forever 730, Pink Hearts 9.9k, Red Roses 15.2k, Sunset Love 2.5M, Sweet Love 1.2k]", shown(love).toString());

        // Waiting out pending adapter updates makes child 0 a laid-out, bound item whose name can
        // be read.
        assertTrue(ServerRule.waitFor(() -> !love.recyclerView.hasPendingAdapterUpdates(), 10));
        View item = love.recyclerView.getChildAt(0);
        String name = ((TextView) item.findViewById(R.id.video_name)).getText().toString();
        item.performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so the later assertNull
        // sees only what the offline click starts.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCreateActivity.class.getName(), started.getComponent().getClassName());
        // The clicked video is handed to the next screen through the static App.currentVideo.
        assertEquals(name, App.currentVideo.getName());

        offline();
        item.performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void offlineShowsRetryThatLoadsOnceOnline() throws Exception {
        // offline() keeps the network that was active so that it can be put back later.
        NetworkInfo network = offline();
        StubServer.stop();
        XbitCategoryActivity activity = Robolectric.buildActivity(XbitCategoryActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.noInternetView.getVisibility());
        assertEquals(View.VISIBLE, activity.retryButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.mainLayout.getVisibility());

        // Still offline, Retry only shows a toast; its text ends in an exclamation mark, unlike
        // the toast for an item click.
        activity.retryButton.performClick();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.retryButton.getVisibility());

        // Online with the server still away: the request fails and Retry comes back.
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        activity.retryButton.performClick();
        idle();
        assertEquals(View.VISIBLE, activity.retryButton.getVisibility());
        assertEquals(View.GONE, XbitCategoryActivity.statusLoadView.getVisibility());

        // With the server back, Retry shows the main layout at once, before the categories arrive,
        // so these checks need no wait.
        start(new File("stubs/server/data"));
        activity.retryButton.performClick();
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.noInternetView.getVisibility());
        assertEquals(View.INVISIBLE, activity.retryButton.getVisibility());
        assertTrue(ServerRule.waitFor(() -> activity.tabLayout != null, 10));
        final VideoListFragment home = fragment(activity, 0);
        assertTrue(ServerRule.waitFor(() -> shown(home).size() == 4, 10));
    }

    @Test
    public void serverWithoutCategoriesShowsNotFound() throws Exception {
        // Themes and links are copied from the normal data, and the categories file is added
        // empty.
        File data = temp.newFolder();
        for (String name : new String[]{"themes.txt", "links.txt"}) {
            Files.copy(new File("stubs/server/data", name).toPath(), new File(data, name).toPath());
        }
        new File(data, "categories.txt").createNewFile();
        // The server is restarted on this folder, so the category list comes back empty.
        StubServer.stop();
        start(data);

        final XbitCategoryActivity activity = Robolectric.buildActivity(XbitCategoryActivity.class).setup().get();
        assertTrue(ServerRule.waitFor(() -> activity.notFoundLayout.getVisibility() == View.VISIBLE, 10));
        assertEquals(View.INVISIBLE, activity.mainLayout.getVisibility());
        // tabLayout stays null because the tabs are never built without categories.
        assertNull(activity.tabLayout);
    }

    private static XbitCategoryActivity open() throws InterruptedException {
        final XbitCategoryActivity activity = Robolectric.buildActivity(XbitCategoryActivity.class).setup().get();
        assertTrue(ServerRule.waitFor(() -> activity.tabLayout != null, 10));
        return activity;
    }

    /** Waits until no request is out and its answer has been handled. */
    private static void idle() throws InterruptedException {
        // Retrofit's call factory is the OkHttp client, whose dispatcher counts the calls in
        // flight.
        OkHttpClient http = (OkHttpClient) RetrofitProvider.getRetrofit().callFactory();
        assertTrue(ServerRule.waitFor(() -> http.dispatcher().runningCallsCount() == 0, 10));
        // The looper is drained only after the calls end, so that work they posted to the main
        // thread on finishing also runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void start(File data) throws Exception {
        // SERVER_URL, when set, supplies only its port; otherwise the server listens on 8089.
        String url = System.getenv("SERVER_URL");
        StubServer.start(URI.create(url != null ? url : "http://127.0.0.1:8089/").getPort(), data);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Takes the network away; returns the one there was. */
    private static NetworkInfo offline() {
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        // With no active network info, the app sees no connection.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        return network;
    }

    private static TextView tabText(XbitCategoryActivity activity, int position) {
        return activity.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tabTextView);
    }

    private static VideoListFragment fragment(XbitCategoryActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment matches when its categoryPosition equals the tab's category id; if none
            // exists yet, the test fails.
            if (f instanceof VideoListFragment && ((VideoListFragment) f).categoryPosition == activity.tabDataList.get(position).getId()) {
                return (VideoListFragment) f;
            }
        }
        throw new AssertionError("no fragment for tab " + position);
    }

    /** The grid's items as "name views", each bound as the grid binds it, sorted (the app shuffles them). */
    private static List<String> shown(VideoListFragment fragment) {
        RecyclerView grid = fragment.recyclerView;
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<String> items = new ArrayList<String>();
        // A hidden grid yields an empty list, so a wait on the list's size passes only once the
        // grid is shown.
        for (int i = 0; grid.getVisibility() == View.VISIBLE && i < adapter.getItemCount(); i++) {
            // Each item is bound into a fresh holder of view type 0, so every item is read, not
            // just the ones on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            items.add(((TextView) holder.itemView.findViewById(R.id.video_name)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.viewtext)).getText());
        }
        Collections.sort(items);
        return items;
    }
}
