/*
 * Plays one saved video whose location comes in the "path" intent extra, and offers share, delete
 * and back actions plus a native ad. onCreate keeps the screen on, requests the ad, wires the
 * buttons and the completion listener, then sets the video URI; onPrepared hides the play icon and
 * starts playback. The player is paused in onPause and onStop and started again in onResume.
 * onActivityResult closes with RESULT_OK for request 1004 and, for request 123 with any result,
 * loads originalPath into the player.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

import androidx.appcompat.app.AppCompatActivity;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.gms.ads.MobileAds;

import app.listeners.DeleteVideoDialogListener;
import app.listeners.ShareVideoListener;
import app.listeners.VideoCreationShareAdListener;
import app.listeners.VideoCreationShareBackListener;
import app.listeners.VideoCreationShareNativeAdLoadedListener;
import app.listeners.VideoCreationShareResumeListener;
import app.listeners.VideoCreationSharePlayListener;

import e.g.b.b.a.c_2;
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

import java.util.Objects;

public class VideoCreationShareActivity extends AppCompatActivity implements OnPreparedListener
{
    public RelativeLayout rootLayout;
    public ImageView shareButton;
    public ImageView deleteButton;
    public VideoView videoView;
    public ImageView backButton;

    /**
     * Copied into videoPath when request 123 returns; it starts as an empty string.
     */
    public String originalPath = "";
    /**
     * Set from the "path" extra in onCreate and parsed directly as the player's URI.
     */
    public String videoPath = "";
    public ImageView playButton;

    public LinearLayout nativeAdContainer;
    public CardView nativeAdCard;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videocreationshare_activity);
        // Keeps the display awake while this window is showing, so a long video doesn't let the
        // screen turn off.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // An empty VmPolicy replaces any earlier one, so no VM-wide StrictMode checks remain
        // active.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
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
        // Each ad-loader step has its own try: a RemoteException is logged and the next step still
        // runs.
        try {
            adLoaderBuilder.a(new u3(new VideoCreationShareNativeAdLoadedListener(this)));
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
            adLoaderBuilder.b(new yc2(new VideoCreationShareAdListener(this)));
        } catch (RemoteException e3) {
            b_2.d("Failed to set AdListener.", e3);
        }
        // Stays null if building throws, which skips the ad request.
        c_2 adLoader = null;
        try {
            adLoader = new c_2(context, adLoaderBuilder.x1());
        } catch (RemoteException e4) {
            b_2.c("Failed to build AdLoader.", e4);
        }
        if (adLoader != null) {
            adLoader.a(new e.g.b.b.a.d_2.a().a());
        }




        this.rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        this.shareButton = (ImageView) findViewById(R.id.img_Share);
        this.deleteButton = (ImageView) findViewById(R.id.img_Delete);
        this.videoView = (VideoView) findViewById(R.id.video_view);
        this.backButton = (ImageView) findViewById(R.id.img_iconback);
        this.playButton = (ImageView) findViewById(R.id.ivPlay);
        // Preparation ends in onPrepared(), which starts playback.
        this.videoView.setOnPreparedListener(this);
        // reset() clears the player before the listeners and the source are set below.
        this.videoView.reset();
        this.deleteButton.setOnClickListener(new DeleteVideoDialogListener(this));
        this.shareButton.setOnClickListener(new ShareVideoListener(this));
        this.backButton.setOnClickListener(new VideoCreationShareBackListener(this));
        findViewById(R.id.imgThumb).setOnClickListener(new VideoCreationSharePlayListener(this));


        this.videoView.setOnCompletionListener(new VideoCreationShareResumeListener(this));
        PreferenceManager.getDefaultSharedPreferences(this);
        this.videoPath = getIntent().getStringExtra("path");
        // The string is parsed as is and stays the source for later playback until request 123
        // replaces it.
        this.videoView.setVideoURI(Uri.parse(this.videoPath));
    }

    @Override
    public void onPrepared()
    {
        this.playButton.setVisibility(View.GONE);
        this.videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused in both onPause and onStop, so playback halts whether the screen is covered or
        // hidden; onResume starts it again.
        this.videoView.pause(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.videoView.pause(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        App.resetState();
        finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1004 needs RESULT_OK and passes it on before closing; request 123 reloads
        // whatever the result code is.
        if (resultCode == RESULT_OK && requestCode == 1004) {
            setResult(RESULT_OK);
            finish();
        }else if (requestCode == 123) {
            this.videoPath = this.originalPath;
            // The null checks leave the player on its current source when originalPath is null.
            if (!(this.videoPath == null || this.videoView == null)) {
                this.videoView.setVideoURI(Uri.parse(this.videoPath));
            }
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The play icon is hidden and start is called on every resume, undoing the pause from
        // onPause or onStop.
        this.playButton.setVisibility(View.GONE);
        this.videoView.start();
    }
}
