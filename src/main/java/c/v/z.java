package c.v;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

import com.google.android.gms.ads.MobileAds;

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
 * The app's helper: its folders under external storage, file reading, unzipping, the media scanner,
 * null checks, and the calls it hands to the ad SDK and the FFmpeg runner.
 */
public final class z {

    /** Folder name of the template in use, under b(context). */
    public static String f;
    /** The tempvideo folder, <external storage>/<app_name>/tempvideo (set by App.onCreate). */
    public static File g;
    /** The external storage root. */
    public static String h;
    /** The "My Video" folder. */
    public static File i;
    /** The template download's file, c(context) + null (set by App.onCreate); the create screen removes it. */
    public static File j_2;

    /** Returns <external storage>/<app_name>/<name>/, creating it. */
    private static String folder(Context context, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name) + File.separator + name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The working folder: crops and rendered frames. */
    public static String a(Context context) {
        return folder(context, ".Temp_Frame");
    }

    /** The template folder: templates unzip here and the watermark is written here. */
    public static String b(Context context) {
        return folder(context, ".Template");
    }

    /** The download folder. */
    public static String c(Context context) {
        return folder(context, "Download");
    }

    /** The path of the song copy. */
    public static String d(Context context) {
        return folder(context, "tempSongFolder") + "song.mp4";
    }

    /** Reads a text file. */
    public static String g(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /** Unzips zip into dir. */
    public static void a(File zip, File dir) throws IOException {
        ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zip)));
        try {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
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
    public static void a(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** Initialises the ad SDK with the app id. */
    public static void a(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }

    /** Initialises the ad SDK; the listener hears when it is done. */
    public static void a(Context context, e.g.b.b.a.t.c_2 listener) {
        MobileAds.initialize(context, listener);
    }

    /** Whether the FFmpeg runner's process has finished (or never started). */
    public static boolean a(Process process) {
        return process == null || !process.isAlive();
    }

    /** Stops the FFmpeg runner's task. */
    public static void a(e.f.a.a.RunTask task) {
        if (task != null) {
            task.stop();
        }
    }

    /** Throws NullPointerException with the message when the value is null. */
    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /** Same check as a(Object, Object). */
    public static void b(Object value, String message) {
        a(value, message);
    }
}
