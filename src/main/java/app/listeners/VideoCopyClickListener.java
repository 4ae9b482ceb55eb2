/*
 * Copies the file at the activity's pendingPath to the song copy location, registers it with the
 * media scanner, reads its duration and then opens the replace-song dialog. It stops video
 * playback first and keeps the current VideoView in backupVideoView. The copied file becomes the
 * activity's tempSongFile, and its length in whole seconds goes into the static
 * VideoMakingActivity.videoDuration.
 */
package app.listeners;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.Toast;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

import c.v.AppFiles;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.TimeUnit;

public class VideoCopyClickListener implements View.OnClickListener {

    public final VideoMakingActivity activity;

    public VideoCopyClickListener(VideoMakingActivity videoMakingActivity){
        this.activity=videoMakingActivity;
    }

    @Override
    public void onClick(View view) {
        activity.backupVideoView = activity.videoView;
        if (activity.videoView != null) {
            activity.videoView.stopPlayback();
        }
        try {
            // The destination path is stored on the activity first; the scan, tempSongFile and
            // duration steps all read it from there.
            activity.originalSongPath = AppFiles.songCopyPath(activity);
            String sourcePath = activity.pendingPath;
            // Both streams are closed whether or not the copy succeeds.
            try (FileInputStream fileInputStream = new FileInputStream(sourcePath);
                 FileOutputStream fileOutputStream = new FileOutputStream(activity.originalSongPath)) {
                FileChannel channel = fileInputStream.getChannel();
                channel.transferTo(0,channel.size(), fileOutputStream.getChannel());
            }
            AppFiles.scanFile(activity, new File(activity.originalSongPath));
            if (null != activity.videoView) {
                activity.videoView.stopPlayback();
            }
            activity.tempSongFile = new File(activity.originalSongPath);
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(activity.tempSongFile.getAbsolutePath());
            // The duration in milliseconds comes as a string; it is null when unknown,
            // which counts as 0.
            String durationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mediaMetadataRetriever.release();
            // Seconds are truncated, not rounded: 95400 ms gives 95.
            VideoMakingActivity.videoDuration = durationText == null ? 0 : (int) TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(durationText));
            activity.showReplaceSongDialog();
        } catch (IOException e) {
            e.toString();
            // Only an IOException leads here, and the replace-song dialog is then not shown.
            Toast.makeText(activity, "Failed to copy the video", Toast.LENGTH_SHORT).show();
        }
    }
}
