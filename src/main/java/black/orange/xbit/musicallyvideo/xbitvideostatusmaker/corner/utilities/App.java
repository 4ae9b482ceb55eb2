/*
 * Keeps process-wide app state in static fields, builds one video cache proxy on demand, and
 * drives a single interstitial object. onCreate sets up and loads that object, fills the folder
 * fields of AppFiles and replaces the StrictMode VM policy. The static hooks onVideoCreated,
 * onActivityLaunched and onScreenOpened all funnel into showAdIfReady, and resetState clears the
 * per-video fields.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities;

import android.content.Context;
import android.os.Environment;
import android.os.StrictMode;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelVideoData;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import c.v.AppFiles;

import e.g.b.b.a.b_2;
import e.g.b.b.a.d_2;
import e.g.b.b.a.i;

import java.io.File;

import videocache.CacheConfig;
import videocache.CacheStorage;
import videocache.FileCountLimit;
import videocache.FileNameGenerator;
import videocache.HeaderInjector;
import videocache.SourceInfoStorage;
import videocache.TotalSizeLimit;
import videocache.VideoCacheProxy;

public class App extends MultiDexApplication {

    public static String adUnitId = "";
    public static boolean adLoaded;
    /**
     * Raised by one on every onScreenOpened and set back to 0 by resetState.
     */
    public static int pendingRequests;
    public VideoCacheProxy cache;
    public  static ModelVideoData currentVideo ;
    public static i interstitialAd ;
    public static int selectedImageIndex;
    /** Set when a photo is replaced: its crop overwrites the file at customPath. */
    public static boolean useCustomPath;
    /**
     * Cleared together with useCustomPath and currentVideo by resetState.
     */
    public static String customPath;

    /**
     * Each call builds a separate proxy, so callers should go through getCache to reuse one
     * instance.
     */
    public final VideoCacheProxy createCache() {
        HeaderInjector headers = new HeaderInjector(App.this);

        File cacheDir = CacheStorage.getCacheFolder(this);
        new TotalSizeLimit(1024 * 1024 * 512);
        FileNameGenerator fileNames = new FileNameGenerator();
        SourceInfoStorage sourceInfo = new SourceInfoStorage();
        new FileCountLimit(100);
        // 1024 * 1024 * 1024 is 1,073,741,824, which still fits in an int; this is the limit the
        // config receives.
        TotalSizeLimit sizeLimit = new TotalSizeLimit(1024 * 1024 * 1024);
        CacheConfig config = new CacheConfig(cacheDir, fileNames, sizeLimit, headers, sourceInfo);

        return new VideoCacheProxy(config, null);
    }
    /**
     * Casts the application context to App, so the context must come from this application. The
     * first call stores a new proxy in the cache field, and later calls return that same instance.
     */
    public static VideoCacheProxy getCache(Context context) {
        App app = (App) context.getApplicationContext();
        if (app.cache != null) {
            return app.cache;
        }
        app.cache = app.createCache();
        return app.cache;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        setupInterstitial();
        // Resolves to the external storage root, then the app_name string, then tempvideo; new
        // File creates no directory here.
        AppFiles.tempVideoFolder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name) + File.separator + "tempvideo");
        AppFiles.templateDownload = new File(AppFiles.downloadFolder(this) + null);
        try {
            // A builder with nothing enabled yields a policy with no checks, and it replaces any
            // VM policy set earlier in the process.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The ad unit string and the listener are set on the new object before the first request is
     * loaded. The listener's no-argument a() calls reloadAd, which loads a fresh request.
     */
    public final void setupInterstitial() {
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new b_2()
        {
            @Override
            public void a()
            {
                reloadAd(App.this);
            }
            @Override
            public void a(int code) {}
            @Override
            public void d() {}
        });
        loadAdRequest();
    }

    /**
     * Builds a new request from a fresh d_2.a builder on every call.
     */
    public final void loadAdRequest() {
        d_2.a localBuilder = new d_2.a();
     interstitialAd.a(localBuilder.a());
    }
    public static void reloadAd(App app) {app.loadAdRequest();}
    /**
     * Needs setupInterstitial to have run first, because interstitialAd is only assigned there.
     * b() is called only when a() returns true; otherwise nothing happens.
     */
    public static void showAdIfReady() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    public static void onVideoCreated() {
        showAdIfReady();
    }

    public static void onActivityLaunched() {
        showAdIfReady();
    }

    public static void onScreenOpened() {
        pendingRequests++;
        showAdIfReady();
    }

    /**
     * Leaves selectedImageIndex, adLoaded and the interstitial object untouched.
     */
    public static void resetState() {
        currentVideo = null;
        useCustomPath = false;
        customPath = null;
        pendingRequests = 0;
    }
}
