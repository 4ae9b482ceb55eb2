/*
 * Lists the user's saved videos in a two-column vertical staggered grid, newest first, and loads a
 * native ad. onCreate publishes itself through the static instance field, requests the ad, wires
 * the back button and an adapter that is given the same videoPaths list, then calls
 * loadDownloadedVideos. That method rescans the my-video folder under external storage and either
 * refreshes the adapter or shows the error view when nothing qualifies. A RESULT_OK for request
 * code 12 triggers the same rescan.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listeners.BaseCreateActivity;
import app.listeners.VideoCreationAdListener;
import app.listeners.VideoCreationBackListener;
import app.listeners.VideoCreationNativeAdLoadedListener;

import app.video.ui.VideoCreationAdapter;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import c.v.AppFiles;

import com.google.android.gms.ads.MobileAds;

import e.g.b.b.a.c_2;
import e.g.b.b.a.d_2;
import e.g.b.b.a.o;
import e.g.b.b.e.a.a1;
import e.g.b.b.e.a.b_2;
import e.g.b.b.e.a.ee2;
import e.g.b.b.e.a.md2;
import e.g.b.b.e.a.r9;
import e.g.b.b.e.a.td2;
import e.g.b.b.e.a.u3;
import e.g.b.b.e.a.xd2;
import e.g.b.b.e.a.yc2;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class VideoCreationActivity extends BaseCreateActivity
{
    /**
     * Shared with videoAdapter: the adapter is constructed with this list and later assigned it
     * again, so clearing or filling it changes what the grid shows once the adapter is notified.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();
    public RecyclerView videoList;
    public RelativeLayout errorView;
    public ImageView backButton;

    public static int creationState = 1;
    public VideoCreationAdapter videoAdapter;

    /**
     * Set in onCreate to the activity created last.
     */
    public static VideoCreationActivity instance;
    public LinearLayout nativeAdContainer;
    public CardView nativeAdCard;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videocreation_activity);
        instance=this;
        this.nativeAdCard =  findViewById(R.id.cv_native_ad);
        this.nativeAdContainer =  findViewById(R.id.native_ad_container);

        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));

        Context context = getApplicationContext();

        String id = getString(R.string.Native_ID);
        Objects.requireNonNull(context, "context cannot be null");
        md2 clientApi = xd2.j.b;
        r9 adapterCreator = new r9();
        td2 builderCall = new td2(clientApi, context, id, adapterCreator);
        ee2 adLoaderBuilder = (ee2) builderCall.a(context, false);
        // Each step of assembling the ad loader has its own try, so a RemoteException in one is
        // logged and the following steps still run.
        try {
            adLoaderBuilder.a(new u3(new VideoCreationNativeAdLoadedListener(this)));
        } catch (RemoteException e) {
            b_2.d("Failed to add google native ad listener", e);
        }

        try {
            o.a videoOptionsBuilder = new o.a();
            videoOptionsBuilder.a = false;
            o videoOptions = videoOptionsBuilder.a();

            e.g.b.b.a.q.c_2.a nativeOptionsBuilder = new e.g.b.b.a.q.c_2.a();
            nativeOptionsBuilder.e = videoOptions;
            e.g.b.b.a.q.c_2 nativeOptions = nativeOptionsBuilder.a();


            adLoaderBuilder.a(new a1(nativeOptions));
        } catch (RemoteException e2) {
            b_2.d("Failed to specify native ad options", e2);
        }
        try {
            adLoaderBuilder.b(new yc2(new VideoCreationAdListener(this)));
        } catch (RemoteException e3) {
            b_2.d("Failed to set AdListener.", e3);
        }
        // Stays null if building throws, and then no ad request is made.
        c_2 adLoader = null;
        try {
            adLoader = new c_2(context, adLoaderBuilder.x1());
        } catch (RemoteException e4) {
            b_2.c("Failed to build AdLoader.", e4);
        }
        if (adLoader != null) {
            adLoader.a(new d_2.a().a());
        }


        creationState = 1;
        // An empty VmPolicy replaces any earlier one, so no VM-wide StrictMode checks remain
        // active.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.videoList = (RecyclerView) findViewById(R.id.myCreation_RecyclerView);
        this.errorView = (RelativeLayout) findViewById(R.id.videoError_View);
        this.backButton = (ImageView) findViewById(R.id.img_iconback);
        this.backButton.setOnClickListener(new VideoCreationBackListener(this));
        this.videoList.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        this.videoAdapter = new VideoCreationAdapter(this,videoPaths);
        this.videoList.setAdapter(this.videoAdapter);
        loadDownloadedVideos();

    }

    /**
     * Rebuilds the list from <external storage>/<app_name>/<my_video>/ and creates that folder if
     * it is missing. Any exception, such as listFiles returning null, shows the error view with
     * the list as it was at that point.
     */
    public void loadDownloadedVideos() {
        int i = 0;
        for (i = 0; i<this.videoPaths.size(); i++){
            new StringBuilder("fetchDownloadedVideos_List: ").append(this.videoPaths.get(i));
        }

        // Cleared first so each call rebuilds the list from scratch instead of appending
        // duplicates of files already listed.
        this.videoPaths.clear();
        // These static AppFiles paths are rewritten on every scan, so other readers of AppFiles
        // see the folder this scan used.
        AppFiles.storageRoot = Environment.getExternalStorageDirectory().toString();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppFiles.storageRoot);
         stringBuilder.append(File.separator);
        stringBuilder.append(getResources().getString(R.string.app_name));
        stringBuilder.append(File.separator);
        stringBuilder.append(getResources().getString(R.string.my_video));
        AppFiles.myVideoFolder = new File(stringBuilder.toString());
        // mkdirs also creates missing parent folders; if the folder still doesn't exist
        // afterwards, the scan below is skipped and the views are left as they were.
        if (!AppFiles.myVideoFolder.exists()) {
            AppFiles.myVideoFolder.mkdirs();
        }
        stringBuilder = new StringBuilder();
        stringBuilder.append(AppFiles.myVideoFolder.getAbsolutePath());
        stringBuilder.append(File.separator);
        // The trailing separator makes no difference: File normalizes the path, so file names the
        // same folder as myVideoFolder.
        stringBuilder = new StringBuilder(stringBuilder.toString());
         File file = new File(stringBuilder.toString());
        try
        {
            if (file.exists()) {

            for (final File f : file.listFiles()) {

                // Only the file name is used to judge the type: a guessed type starting with
                // "video" counts, and files of 1024 bytes or less are left out, so a 0-byte or
                // exactly 1 KB file is skipped even with a video name.
                String contentType = URLConnection.guessContentTypeFromName(f.getPath());
                    boolean isVideo = contentType != null && contentType.startsWith("video");
                    if (isVideo && f.length()>1024)
                {
                    this.videoPaths.add(f.getPath());
                }

            }
                    // Sorts by last-modified time, largest first: files stamped 200 and 100 end up
                    // in the order 200, 100.
                    Collections.sort(this.videoPaths, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
                    // An empty result hides the grid and shows the error view; the adapter is not
                    // notified in that branch.
                    if (this.videoPaths.size()==0){
                        this.errorView.setVisibility(View.VISIBLE);
                        this.videoList.setVisibility(View.GONE);
                    }else {
                        // This assigns the same list object the adapter already holds, so the
                        // notify below is what makes the grid redraw.
                        this.videoAdapter.videoPaths =this.videoPaths;

                    // Notify the adapter that its data changed
                    this.videoAdapter.notifyDataSetChanged();}

            }

        }
        catch(Exception e)
        {
            // The list was cleared above: the grid is told and the error view shown.
            this.videoAdapter.notifyDataSetChanged();
            this.errorView.setVisibility(View.VISIBLE);
            this.videoList.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 with RESULT_OK rescans the folder, so the grid reflects files that
        // changed while the other screen was open.
        if (resultCode == RESULT_OK && requestCode == 12) {
            loadDownloadedVideos();
        }
    }

}
