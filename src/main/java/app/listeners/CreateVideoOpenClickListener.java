/*
 * Click listener on the main screen that starts VideoCreationActivity and then calls
 * App.onScreenOpened. Because startActivity only queues the launch, that call runs once per tap,
 * right after the request is made.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.MainActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities.App;

public class CreateVideoOpenClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CreateVideoOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, VideoCreationActivity.class));
        App.onScreenOpened();
    }
}
