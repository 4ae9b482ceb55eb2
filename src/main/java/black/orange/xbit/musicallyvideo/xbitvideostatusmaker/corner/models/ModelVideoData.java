/*
 * Maps one video entry from JSON through Gson, each field bound to the key named in its
 * SerializedName annotation, with getters and setters over the public fields. Counts, ids, media
 * links and page links sit side by side on the same object, so the paging URLs travel with each
 * entry.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models;

import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor, the implicit no-argument one is used, and any key missing from the
 * JSON leaves its field at 0 or null.
 */
public class ModelVideoData {

    @SerializedName("id")
    public int id;

    @SerializedName("downloads")
    public int downloads;

    @SerializedName("total")
    public int total;

    @SerializedName("views")
    public int views;

    @SerializedName("category_id")
    public int category_id;

    /**
     * thumbnail, video_url and zip are kept as the raw strings from the JSON, and nothing here
     * checks that they form valid URLs.
     */
    @SerializedName("thumbnail")
    public String thumbnail;

    @SerializedName("name")
    public String name;

    @SerializedName("video_url")
    public String video_url;

    /**
     * A null here means the key was absent or null in the JSON, so code that follows pages needs
     * to check before loading the next one.
     */
    @SerializedName("next_page_url")
    public String next_page_url;

    @SerializedName("prev_page_url")
    public String prev_page_url;

    @SerializedName("zip")
    public String zip;

    public int getCategory_id() {
        return category_id;
    }

    public int getDownloads() {
        return downloads;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNext_page_url() {
        return next_page_url;
    }

    public String getPrev_page_url() {
        return prev_page_url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getTotal() {
        return total;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getViews() {
        return views;
    }

    public String getZip() {
        return zip;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setDownloads(int downloads) {
        this.downloads = downloads;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_page_url(String next_page_url) {
        this.next_page_url = next_page_url;
    }

    public void setPrev_page_url(String prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
