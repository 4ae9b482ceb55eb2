/*
 * Plays a template video streamed through a caching proxy and sets up a download dialog, a
 * downloader and a native ad around it. onCreate first deletes the app's working folders, then
 * wires the player, builds a downloader with a pool size of 3, inflates the dialog and requests
 * the ad; onPrepared hides the spinner and starts playback. openSelectPhoto stops playback,
 * launches the photo picker with request code 1001 and sets returningFromPicker, which makes
 * onResume reload the proxied URL kept in videoUrl. A successful pick closes this screen with
 * RESULT_OK, and setDownloadDialogVideoPlayActivity cancels the queued request whose id equals
 * downloadId and dismisses the dialog.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

import app.listeners.BaseCreateActivity;
import app.listeners.CreateFinishedListener;
import app.listeners.CreateNativeAdLoadedListener;
import app.listeners.CreateToggleClickListener;
import app.listeners.CreateVideoAdListener;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadPreviewClickListener;

import c.v.AppFiles;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.gms.ads.MobileAds;

import downloader.DownloadRequest;
import downloader.Downloader;
import downloader.HttpDownloadClient;
import downloader.RequestQueue;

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

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.Objects;

import videocache.VideoCacheProxy;

public class VideoCreateActivity extends BaseCreateActivity implements OnPreparedListener
{
    public static String lastVideoPath;
    public RelativeLayout rootLayout;

    public ImageView playButton;
    /**
     * Set by openSelectPhoto and cleared by onResume, which sets the video source again only while
     * it is true.
     */
    public boolean returningFromPicker;

    public int videoIndex;

    /**
     * After onCreate, videoPlayer and previewView both refer to the same video_view widget.
     */
    public VideoView videoPlayer;
    public VideoView previewView;
    public ImageView createButton;
    public Downloader videoLoader;

    public String videoUrl;

    /**
     * Id matched against the downloader's queued requests when the download is cancelled.
     */
    public int downloadId;

    /**
     * Cancels the download and closes the dialog; each step has its own guard, so with no
     * downloader or a hidden dialog that step simply does nothing.
     */
    public void setDownloadDialogVideoPlayActivity(View view)
    {
        if (this.videoLoader != null) {
            // Mark the running download as cancelled
            RequestQueue requestQueue = this.videoLoader.queue;
            // The scan holds the lock of the requests list itself, so code that synchronizes on
            // the same list can't change it mid-loop.
            synchronized (requestQueue.requests) {
                for (DownloadRequest request : requestQueue.requests) {
                    if (request.id == this.downloadId) {
                        request.cancelled = true;
                        // Only the first request with a matching id is marked; if none matches,
                        // nothing is cancelled and the dialog is still dismissed.
                        break;
                    }
                }
            }
        }
        if (this.downloadDialog != null && this.downloadDialog.isShowing())
        {
            this.downloadDialog.dismiss();
        }

    }
    public AlertDialog downloadDialog;
    public ProgressBar downloadProgress;
    public TextView videoNameText;
    public String videoName;

    public LinearLayout nativeAdContainer;
    public CardView nativeAdCard;
    public VideoCacheProxy proxyServer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createvideo_activity);
        this.proxyServer=App.getCache(this);

        // Clears the root_directory folder under external storage along with the template download
        // and temp video folder; any exception here is swallowed and onCreate carries on.
        try {
            File file = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString())).append("/").append(getString(R.string.root_directory)).append("/").toString());
            getString(R.string.root_directory);
            deleteDirectory(file);
            AppFiles.templateDownload.delete();
            AppFiles.tempVideoFolder.delete();
            File file2 = new File(new StringBuilder(String.valueOf(AppFiles.downloadFolder(this))).append(App.currentVideo.getName()).append(".mp4").toString());
            this.previewView = (VideoView) findViewById(R.id.video_view);
            this.videoPlayer = this.previewView;
            // The prepared listener is registered here, after the deletions, so onPrepared fires
            // once the proxied source set below is ready.
            this.previewView.setOnPreparedListener(this);
            this.previewView.reset();
        } catch (Exception e) {

            e.toString();
        }

        previewView = (VideoView) findViewById(R.id.video_view);
        rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        createButton = (ImageView) findViewById(R.id.btn_create);

        videoPlayer = previewView;
        playButton = (ImageView) findViewById(R.id.ivPlay);

        View thumbView = findViewById(R.id.imgThumb);


        thumbView.setOnClickListener(new CreateToggleClickListener(this));

        videoPlayer.setOnCompletionListener(new CreateFinishedListener(this));

        // The video is streamed through the proxy from App.getCache. The resulting URL is kept in
        // videoUrl so onResume can reload the same source.
        String url = this.proxyServer.getProxyUrl(App.currentVideo.getVideo_url(), true);

        this.videoUrl = url;
        videoPlayer.setVideoURI(Uri.parse(url));


        // The downloader is built once per onCreate with a pool size of 3 and an OkHttp client;
        // setDownloadDialogVideoPlayActivity later cancels through this downloader's queue.
        Downloader.Builder loaderBuilder = new Downloader.Builder();
        loaderBuilder.context = this;
        loaderBuilder.httpClient = new HttpDownloadClient(new OkHttpClient.Builder().build());
        loaderBuilder.poolSize = 3;
        videoLoader = new Downloader(loaderBuilder);
        createButton.setOnClickListener(new DownloadClickListener(this));
        try {
            String zipUrl = App.currentVideo.getZip();
            // Takes the seventh "/"-separated part of the zip URL and drops its last four
            // characters, so a part "clip.zip" yields "clip". A URL with fewer parts or a null zip
            // throws, the trace is printed, and videoName stays unset.
            String[] zipParts = zipUrl.split("/");

            videoName= zipParts[6].substring(0,zipParts[6].length()-4);


        } catch (Exception ex) {
            ex.printStackTrace();

        }
        // The dialog is built once here and kept in downloadDialog, with its progress bar and name
        // text held as fields. Its title comes from App.currentVideo's name, not from videoName.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_downloadvideo, null);
        downloadDialog = new AlertDialog.Builder(this).create();
        // Attach the custom layout to the dialog
        downloadDialog.setView(inflate);
        downloadProgress = (ProgressBar) inflate.findViewById(R.id.progress_download_video);
        videoNameText = (TextView) inflate.findViewById(R.id.video_name);
        videoNameText.setText(App.currentVideo.getName());

        (inflate.findViewById(R.id.ll_cancel_download)).setOnClickListener(new DownloadPreviewClickListener(this));

        nativeAdCard = inflate.findViewById(R.id.cv_native_ad);
        nativeAdContainer = inflate.findViewById(R.id.native_ad_container);
        c_2 build;


        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));

        Context context = getApplicationContext();

        String id = getString(R.string.Native_ID);
        Objects.requireNonNull(context, "context cannot be null");
        md2 clientApi = xd2.j.b;
        r9 adapterCreator = new r9();
        td2 builderCall = new td2(clientApi, context, id, adapterCreator);
        ee2 adLoaderBuilder = (ee2) builderCall.a(context, false);
        // The ad loader is assembled in steps, each in its own try, so a RemoteException in one
        // step is logged and the following steps still run.
        try {
            adLoaderBuilder.a(new u3(new CreateNativeAdLoadedListener(this)));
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
            adLoaderBuilder.b(new yc2(new CreateVideoAdListener(this)));
        } catch (RemoteException e3) {
            b_2.d("Failed to set AdListener.", e3);
        }
        try {
            // If building throws, build stays null and the check below skips the ad request
            // entirely.
            build = new c_2(context, adLoaderBuilder.x1());
        } catch (RemoteException e4) {
            b_2.c("Failed to build AdLoader.", e4);
            build = null;
        }
        if (build != null) {
            build.a(new d_2.a().a());
        }

    }

    public VideoCreateActivity()
    {
        Screen screen = Screen.NONE;
    }

    public void startImageSelection(boolean oneImage)
    {
        this.selectingOneImage = oneImage;
        Screen screen = Screen.SELECT_IMAGE;
        openSelectPhoto();
    }

    @Override
    public void onPrepared()
    {
        // Hides the loading spinner and the play icon before starting; it also runs after onResume
        // sets the source again.
        findViewById(R.id.progress).setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        videoPlayer.start();
    }

    @Override
    public void onPause() {
        // Playback is paused in both onPause and onStop, so it halts whether the screen is only
        // covered or fully hidden.
        super.onPause();
        videoPlayer.pause(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        videoPlayer.pause(false);
    }

    // Deletes the directory and everything inside it
    public final void deleteDirectory(File file) {
        String fileName;
        // listFiles returns null when file is not a directory or can't be read; then only "Empty
        // Folder" is printed and nothing is deleted.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int index = listFiles.length;
            // Children are visited from last to first; each subdirectory is emptied recursively,
            // which also removes it, and each plain file is deleted, with its path printed.
            while (true) {
                index--;
                if (index < 0) {
                    break;
                }
                fileName = listFiles[index].toString();
                File child = new File(fileName);
                if (child.isDirectory()) {
                    child.getName();
                    deleteDirectory(child);
                } else if (child.exists()) {
                    child.delete();
                }
                System.out.println(fileName);
            }
            // With the children gone, the directory itself is deleted; File.delete removes only
            // empty directories, so if a child could not be deleted this delete fails without an
            // exception.
            if (file.exists()) {
                file.delete();
                return;
            }
            return;
        }
        System.out.println("Empty Folder");
    }

    @Override
    public void openSelectPhoto()
    {
        // Playback stops before the branch, so in one-image mode the player is stopped but no
        // picker opens.
        videoPlayer.stopPlayback();

        if (selectingOneImage) {
            return;
        }
        Intent intent = new Intent(this, SelectPhotoActivity.class);


        intent.putExtra("SelectingOneImage", selectingOneImage);
                 intent.putExtra("SelectingOneImage", selectingOneImage);
                 intent.putExtra("SelectingOneImage", selectingOneImage);


                 // 1001 is the request code onActivityResult checks; returningFromPicker is then
                 // set so the next onResume sets the source again.
                 startActivityForResult(intent, 1001);
        Handler avoid = new Handler();



        avoid.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 500);
        returningFromPicker = true;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other outcome, such as a cancelled pick, keeps this screen open, and onResume
        // reloads the video because returningFromPicker is still true.
        super.onActivityResult(requestCode, resultCode, data);

        // A successful pick is passed up to the caller, and this screen closes.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        videoPlayer.stopPlayback();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // When returning from the picker, the spinner shows and the source is set again. The
        // prepared callback onPrepared() hides the spinner once the video is ready.
        if (returningFromPicker) {
            playButton.setVisibility(View.GONE);
            findViewById(R.id.progress).setVisibility(View.VISIBLE);

            returningFromPicker = false;
            videoPlayer.setVideoURI(Uri.parse(this.videoUrl));
        } else {
            // Without a pending reload the current source is kept as it is.
            returningFromPicker = false;
            playButton.setVisibility(View.GONE);
        }
        // start() runs in both branches; after a new URI, onPrepared also starts playback once the
        // source is ready.
        videoPlayer.start();
    }

}
