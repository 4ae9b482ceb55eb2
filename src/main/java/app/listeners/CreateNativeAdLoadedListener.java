package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;

/**
 * Shows a loaded native ad in the create screen's ad container.
 */
public class CreateNativeAdLoadedListener implements e.g.b.b.a.q.j.a {

    public final VideoCreateActivity activity;

    public CreateNativeAdLoadedListener(VideoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.b.b.a.q.j nativeAd) {
        // Goes through StartNativeAdListener.show, so every screen's ad container is filled the
        // same way.
        StartNativeAdListener.show(activity, nativeAd, activity.nativeAdContainer, activity.nativeAdCard);
    }
}
