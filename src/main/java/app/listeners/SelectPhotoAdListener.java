package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.SelectPhotoActivity;

/**
 * Status callback for the photo picker; it does nothing.
 */
public class SelectPhotoAdListener implements e.g.b.b.a.t.c_2 {

    public final SelectPhotoActivity activity;

    public SelectPhotoAdListener(SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.b.b.a.t.b_2 status) {
    }
}
