/*
 * Holds one page of videos as Gson reads it: the list under "data" and the next page's URL under
 * "next_page_url".
 */
package data.remote;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelVideoData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoListResponse {

    /**
     * Stays null when the JSON lacks this key or holds null for it.
     */
    @SerializedName("next_page_url")
    public String nextPageUrl = null;

    @SerializedName("data")
    public ArrayList<ModelVideoData> data = null;

}
