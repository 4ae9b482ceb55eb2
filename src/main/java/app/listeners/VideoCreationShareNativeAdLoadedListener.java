package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationShareActivity;

/**
 * Shows a loaded native ad in the creation player screen's ad container.
 */
public class VideoCreationShareNativeAdLoadedListener implements e.g.b.b.a.q.j.a {

    public final VideoCreationShareActivity activity;

    public VideoCreationShareNativeAdLoadedListener(VideoCreationShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.b.b.a.q.j nativeAd) {
        // Fills this screen's own container and card through the helper shared by the ad screens.
        StartNativeAdListener.show(activity, nativeAd, activity.nativeAdContainer, activity.nativeAdCard);
    }
}
