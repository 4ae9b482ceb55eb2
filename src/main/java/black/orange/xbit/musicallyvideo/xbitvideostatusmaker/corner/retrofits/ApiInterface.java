/*
 * Retrofit interface declaring five GET endpoints, each returning a Call that does nothing until
 * it is executed or enqueued. The paths have no leading slash, so they resolve against the base
 * URL of whichever Retrofit instance builds this interface.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.retrofits;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models.ModelTabData;

import data.remote.VideoListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("api/category/2")
    Call<List<ModelTabData>> gettabData();

    /**
     * The category id fills the path segment and page becomes a query parameter, so
     * getpagenation(5, 2) requests api/theme/1/5?page=2.
     */
    @GET("api/theme/1/{category_id}")
    Call<VideoListResponse> getpagenation(@Path("category_id") int categoryid, @Query("page") int page);

    @GET("api/home/1/")
    Call<VideoListResponse> gethomepagenation(@Query("page") int page);

    @GET("api/views/{theme_id}")
    Call<VideoListResponse> ViewIncrease(@Path("theme_id") int theme_id);

    @GET("api/downloads/{theme_id}")
    Call<VideoListResponse> DownloadIncrease(@Path("theme_id") int theme_id);
}
