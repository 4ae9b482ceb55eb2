/*
 * Lists the image columns that a gallery cursor query asks MediaStore for; readers address them by
 * position, so DATA is column 0 and SIZE is column 6.
 */
package app.video.selection;

import android.provider.MediaStore;

/**
 * The gallery query's columns, in the order SelectPhotoActivity reads them.
 */
public final class AlbumQuery {
    public static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.SIZE
    };
}
