/*
 * Builds one Retrofit client lazily on the first getRetrofit call and returns that same instance
 * afterward. Gson converts JSON bodies into objects such as VideoListResponse.
 */
package data.remote;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.SplashActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {
    public static Retrofit retrofitInstance;
    /**
     * Read once when the class loads. Changing it after the first getRetrofit call does not affect
     * the client already built.
     */
    public static String baseUrl = SplashActivity.stringOrangeJNIStatus();

    public static Retrofit getRetrofit() {
        if (retrofitInstance == null) {
            retrofitInstance = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitInstance;
    }
}
