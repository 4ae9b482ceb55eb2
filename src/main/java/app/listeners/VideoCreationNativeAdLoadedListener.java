/*
 * Receives a loaded native ad for the creations screen and hands it, with that screen's container
 * and card, to the shared show routine in StartNativeAdListener.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationActivity;

/**
 * Shows a loaded native ad in the creations screen's ad container.
 */
public class VideoCreationNativeAdLoadedListener implements e.g.b.b.a.q.j.a {

    public final VideoCreationActivity activity;

    public VideoCreationNativeAdLoadedListener(VideoCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.b.b.a.q.j nativeAd) {
        StartNativeAdListener.show(activity, nativeAd, activity.nativeAdContainer, activity.nativeAdCard);
    }
}
