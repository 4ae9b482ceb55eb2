/*
 * Handles the create screen's download button. It pauses the preview, checks both storage
 * permissions and clears old temporary frames. It then either reuses a template already unpacked
 * on disk or queues a download of the current video's zip, whose events go to
 * VideoDownloadListener and whose id is kept in downloadId. Any exception while building or
 * queuing the request closes the progress dialog and shows a failure toast.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

import c.v.AppFiles;

import downloader.DownloadRequest;
import downloader.Downloader;
import downloader.Priority;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DownloadClickListener implements View.OnClickListener {

    public final VideoCreateActivity activity;

    public DownloadClickListener(VideoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The preview is paused on every tap, including when permission is missing and only the
        // toast follows.
        activity.videoPlayer.pause(false);

        int permissionGranted = 0;
        int permissionCheck = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        int permissionCheck2 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        // Both storage permissions are needed.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED && permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = 1;
        }
        if (permissionGranted != 0) {
            // Files left in the temp frame folder are deleted before a template is used; each
            // delete result is only appended to a local builder.
            File file = new File(AppFiles.tempFrameFolder(activity));
            if (file.exists()) {
                for (File child : file.listFiles()) {
                    boolean delete = child.delete();
                    StringBuilder builder = new StringBuilder().append("");
                    builder.append(delete);
                }
            }
            // If templateFolder plus videoName already exists, the template is taken from disk:
            // its name and path are recorded and image selection starts with no download.
            String videoPath = AppFiles.templateFolder(activity) + activity.videoName;
            if (new File(videoPath).exists()) {
                AppFiles.templateName = activity.videoName;
                VideoCreateActivity.lastVideoPath = videoPath;
                activity.startImageSelection(false);
                return;
            }
            try {
                activity.downloadDialog.show();
                DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder();
                // Only http or https URLs are accepted; other schemes reach the throw below, which
                // closes the dialog with a failure toast.
                Uri uri = Uri.parse(App.currentVideo.getZip());
                Objects.requireNonNull(uri, "uri == null");
                requestBuilder.uri = uri;
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    // The request allows up to 5 retries two seconds apart, with progress reported
                    // every second; 2 s converts to 2000 ms and 1 s to 1000 ms, both far below
                    // Integer.MAX_VALUE, so the interval checks pass.
                    requestBuilder.retries = 5;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    Objects.requireNonNull(timeUnit, "unit == null");
                    long millis = timeUnit.toMillis(2);
                    if (millis > Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("interval too large");
                    }
                    requestBuilder.retryDelay = millis;
                    TimeUnit timeUnit2 = TimeUnit.SECONDS;
                    Objects.requireNonNull(timeUnit2, "unit == null");
                    long millis2 = timeUnit2.toMillis(1);
                    if (millis2 > Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("interval too large");
                    }
                    requestBuilder.progressInterval = millis2;
                    requestBuilder.priority = Priority.HIGH;
                    requestBuilder.i = 1;
                    Downloader downloader = activity.videoLoader;
                    String destinationPath = AppFiles.downloadFolder(activity) + (String) null;
                    // A directory at the destination path throws here and is caught below, which
                    // ends the attempt with the failure toast.
                    if (new File(destinationPath).isDirectory()) {
                        throw new IllegalArgumentException("destinationFilePath cannot be a directory");
                    }
                    requestBuilder.path = destinationPath;
                    requestBuilder.listener = new VideoDownloadListener(activity);
                    // The id returned by enqueue is stored on the activity so the running download
                    // can be referred to later.
                    activity.downloadId = downloader.enqueue(new DownloadRequest(requestBuilder, null));
                    return;
                }
                throw new IllegalArgumentException("url should start with http or https");
            } catch (Exception e) {
                // Besides the scheme and directory checks, failures from requireNonNull, the
                // dialog or enqueue also land here.
                activity.downloadDialog.dismiss();
                Toast.makeText(activity, "Download failed. Try Again.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.no_permission_text), Toast.LENGTH_SHORT).show();
        }
    }
}
