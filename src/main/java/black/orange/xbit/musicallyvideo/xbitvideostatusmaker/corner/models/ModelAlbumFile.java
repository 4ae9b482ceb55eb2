/*
 * Describes one media file for an album picker: path, folder name, MIME type, add date, location,
 * size, duration, thumbnail and two selection flags. Instances sort newest first by addDate and
 * treat two files with the same non-null path as equal. They can be passed between Android
 * components as a Parcelable and are rebuilt through CREATOR.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModelAlbumFile implements Parcelable, Comparable<ModelAlbumFile> {

    /**
     * These UI flags are written to and read from the parcel along with the file data.
     */
    public boolean is_Checked;
    public boolean is_Disable;

    public int mediaType;
    public long duration;
    public long addDate;
    public long size = 0;
    public float latitude;
    public float longitude;
    public String thumbPath;
    public String path, bucketName, mimeType;

    public ModelAlbumFile() {
    }

    @Override
    public int compareTo(ModelAlbumFile other) {
        // Subtracting this from other gives descending order: with this.addDate 40 and other 100
        // the result is 60, so this sorts after the newer file. The long difference is clamped
        // into the int range before the cast, because a plain cast of a large gap could wrap and
        // flip the sign.
        long time = other.getAddDate() - getAddDate();
        if (time > Integer.MAX_VALUE)
            return Integer.MAX_VALUE;
        else if (time < -2147483647L)
            return -2147483647;
        else
            return (int) time;
    }

    @Override
    public boolean equals(Object o) {
        // When both paths are non-null, equality depends only on the path, so two objects for the
        // same file match in sets and lists; otherwise it falls back to identity.
        if (o != null) {
            if (o instanceof ModelAlbumFile) {
                ModelAlbumFile file = (ModelAlbumFile) o;
                String path_ = file.getPath();
                if (path != null && path_ != null)
                    return path.equals(path_);
            }
        }
        return super.equals(o);
    }

    public long getAddDate() {
        return addDate;
    }

    public String getBucketName() {
        return bucketName;
    }

    public long getDuration() {
        return duration;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    @Override
    public int hashCode() {
        // Hashes by path to stay consistent with equals; a null path falls back to the identity
        // hash, matching the identity fallback there.
        if (this.path != null)
            return this.path.hashCode();
        else
            return super.hashCode();
    }

    public boolean isIs_Checked() {
        return is_Checked;
    }

    public boolean isIs_Disable() {
        return is_Disable;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIs_Checked(boolean is_Checked) {
        this.is_Checked = is_Checked;
    }

    public void setIs_Disable(boolean is_Disable) {
        this.is_Disable = is_Disable;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parc, int flags) {
        // Write order must match the read order in the Parcel constructor exactly; adding,
        // removing or reordering a field on one side alone corrupts every later field.
        parc.writeString(this.path);
        parc.writeString(this.bucketName);
        parc.writeString(this.mimeType);
        parc.writeLong(this.addDate);
        parc.writeFloat(this.latitude);
        parc.writeFloat(this.longitude);
        parc.writeLong(this.size);
        parc.writeLong(this.duration);
        parc.writeString(this.thumbPath);
        parc.writeInt(this.mediaType);
        // Each boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        parc.writeByte((byte) (is_Checked ? 1 : 0));
        parc.writeByte((byte) (is_Disable ? 1 : 0));
    }

    public ModelAlbumFile(Parcel in) {
        this.path = in.readString();
        this.bucketName = in.readString();
        this.mimeType = in.readString();
        this.addDate = in.readLong();
        this.latitude = in.readFloat();
        this.longitude = in.readFloat();
        this.size = in.readLong();
        this.duration = in.readLong();
        this.thumbPath = in.readString();
        this.mediaType = in.readInt();
        is_Checked = in.readByte() != 0;
        is_Disable = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a parcel, including the file
     * lists written by ModelAlbumFolder.
     */
    public static final Creator<ModelAlbumFile> CREATOR = new Creator<ModelAlbumFile>() {
        @Override
        public ModelAlbumFile createFromParcel(Parcel source) {
            return new ModelAlbumFile(source);
        }

        @Override
        public ModelAlbumFile[] newArray(int size) {
            return new ModelAlbumFile[size];
        }
    };

    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaType {
    }
}
