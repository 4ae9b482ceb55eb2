/*
 * Groups album files under one folder name with a checked flag. It parcels the whole group, nested
 * files included, and reads the files back with ModelAlbumFile.CREATOR.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ModelAlbumFolder implements Parcelable {
    public String name;
    public boolean is_Checked;
    /**
     * Starts empty so addAlbumFile works at once; getAlbumFiles returns this same list, so callers
     * edit it in place.
     */
    public ArrayList<ModelAlbumFile> albumFiles = new ArrayList<>();

    public ModelAlbumFolder() {
    }

    public void addAlbumFile(ModelAlbumFile modelAlbumFile) {
        albumFiles.add(modelAlbumFile);
    }

    public ArrayList<ModelAlbumFile> getAlbumFiles() {
        return albumFiles;
    }

    public String getName() {
        return name;
    }

    public boolean isIs_Checked() {
        return is_Checked;
    }

    public void setIs_Checked(boolean is_Checked) {
        this.is_Checked = is_Checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parc, int flags) {
        parc.writeString(this.name);
        // The list is written between the name and the flag, and the constructor reads in that
        // same order. Each file is written through its own writeToParcel.
        parc.writeTypedList(this.albumFiles);
        parc.writeByte((byte) (is_Checked ? 1 : 0));
    }

    public ModelAlbumFolder(Parcel in) {
        this.name = in.readString();
        // A fresh list replaces the initial empty one, and a null list written by writeTypedList
        // reads back here as null.
        this.albumFiles = in.createTypedArrayList(ModelAlbumFile.CREATOR);
        this.is_Checked = in.readByte() != 0;
    }

    public static final Creator<ModelAlbumFolder> CREATOR = new Creator<ModelAlbumFolder>() {
        @Override
        public ModelAlbumFolder createFromParcel(Parcel source) {
            return new ModelAlbumFolder(source);
        }

        @Override
        public ModelAlbumFolder[] newArray(int size) {
            return new ModelAlbumFolder[size];
        }
    };
}
