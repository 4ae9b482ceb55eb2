/*
 * Opens the policy screen from the start screen on tap.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.Orange_Policy;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.StartActivity;

public class StartPolicyListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartPolicyListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is an explicit intent to the policy activity, and the start screen stays beneath it
        // on the back stack.
        activity.startActivity(new Intent(activity, Orange_Policy.class));
    }

}
