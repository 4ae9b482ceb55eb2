/*
 * Opens the main screen when the start screen's control is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.MainActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.StartActivity;

public class StartMainOpenListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartMainOpenListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The start screen is not finished, so pressing back on the main screen returns to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

}
