/*
 * Download callbacks for the create screen's template zip. Progress moves the dialog's bar.
 * Completion unpacks the archive into the template folder, deletes the zip, records the template
 * name and path, and starts image selection. Start, connect and error events are ignored.
 */
package app.listeners;

import android.widget.Toast;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;

import c.v.AppFiles;

import java.io.File;
import java.io.IOException;

public class VideoDownloadListener extends downloader.DownloadListener {
    public final VideoCreateActivity activity;

    public VideoDownloadListener(VideoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int id) {

    }

    @Override
    public void onConnected(int id, long total) {

    }

    @Override
    public void onProgress(int id, long downloadedBytes, long totalBytes) {
        // The percent is computed in long before the cast: 512,000 of 2,048,000 bytes gives
        // 51,200,000 / 2,048,000 = 25, which sets the bar and is also stored in videoIndex.
        long progress = (100 * downloadedBytes) / totalBytes;
        StringBuilder builder = new StringBuilder().append(" ");
        builder.append(progress);
        int percent = (int) progress;
        StringBuilder percentBuilder = new StringBuilder().append("(");
        percentBuilder.append(progress);
        percentBuilder.append("%)");
        activity.downloadProgress.setProgress(percent);
        activity.videoIndex = percent;
    }

    @Override
    public void onError(int id, int code, String message) {

    }

    @Override
    public void onComplete(int id, String filePath) {
        try {
            Toast.makeText(activity, "Downloaded successfully", Toast.LENGTH_SHORT).show();
            try {
                AppFiles.unzip(new File(filePath), new File(AppFiles.templateFolder(activity)));
            } catch (IOException e) {
                // A failed unpack removes the archive and what was unpacked, so the next Create
                // downloads again; selection does not start.
                e.printStackTrace();
                new File(filePath).delete();
                activity.deleteDirectory(new File(AppFiles.templateFolder(activity) + activity.videoName));
                activity.downloadDialog.dismiss();
                Toast.makeText(activity, "Download failed. Try Again.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The zip is deleted only after a successful unpack; on failure the catch above has
            // already removed it.
            boolean delete = new File(filePath).delete();
            StringBuilder builder = new StringBuilder().append(" ");
            builder.append(delete);
            AppFiles.templateName = activity.videoName;
            VideoCreateActivity.lastVideoPath = AppFiles.templateFolder(activity) + activity.videoName;
            activity.startImageSelection(false);
            // The dialog is closed after selection starts, and only if it exists and is still
            // showing.
            if (activity.downloadDialog != null && activity.downloadDialog.isShowing()) {
                activity.downloadDialog.dismiss();
            }
        } catch (Error error) {
        }
    }
}
