package c.v;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The app's files: its folders under external storage, file reading, unzipping and the media
 * scanner.
 */
public final class AppFiles {

    /** Folder name of the template in use, under templateFolder(context). */
    public static String templateName;
    /** The tempvideo folder, <external storage>/<app_name>/tempvideo (set by App.onCreate). */
    public static File tempVideoFolder;
    /** The external storage root. */
    public static String storageRoot;
    /** The "My Video" folder. */
    public static File myVideoFolder;
    /** The template download's file, downloadFolder(context) + null (set by App.onCreate); the create screen removes it. */
    public static File templateDownload;

    /** Returns <external storage>/<app_name>/<name>/, creating it. */
    private static String folder(Context context, String name) {
        // Every folder sits under the app_name string, so a different app_name means different
        // folders.
        File dir = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name) + File.separator + name);
        // The result is ignored; mkdirs also returns false when the folder already exists.
        dir.mkdirs();
        // The trailing separator lets callers append a file name directly, as songCopyPath does.
        return dir.getAbsolutePath() + File.separator;
    }

    /** The working folder: crops and rendered frames. */
    public static String tempFrameFolder(Context context) {
        // A dot-prefixed name hides the folder in ordinary file listings.
        return folder(context, ".Temp_Frame");
    }

    /** The template folder: templates unzip here and the watermark is written here. */
    public static String templateFolder(Context context) {
        return folder(context, ".Template");
    }

    /** The download folder. */
    public static String downloadFolder(Context context) {
        return folder(context, "Download");
    }

    /** The path of the song copy. */
    public static String songCopyPath(Context context) {
        // Calling this creates tempSongFolder as a side effect.
        return folder(context, "tempSongFolder") + "song.mp4";
    }

    /** Reads a text file. */
    public static String readText(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // The whole file is held in memory, then decoded as UTF-8.
            return out.toString("UTF-8");
        } finally {
            // Closed even when reading fails.
            in.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KiB chunks until end of stream and leaves both streams open for the caller.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /** Unzips zip into dir. */
    public static void unzip(File zip, File dir) throws IOException {
        ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zip)));
        try {
            ZipEntry entry;
            // On a ZipInputStream, read returns -1 at the end of the current entry, so each copy
            // writes exactly one entry.
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are created because a file entry can come without its directory entries.
                out.getParentFile().mkdirs();
                OutputStream os = new FileOutputStream(out);
                try {
                    copy(in, os);
                } finally {
                    os.close();
                }
            }
        } finally {
            in.close();
        }
    }

    /** Tells the media scanner about a new file. */
    public static void scanFile(Context context, File file) {
        // Asynchronous. Null MIME types let the scanner infer the type from the extension, and no
        // completion callback is given.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
