/*
 * Click listener bound to the main screen that starts the category activity with a plain intent,
 * carrying no extras, each time the view is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.MainActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

public class CategoryOpenClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CategoryOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, XbitCategoryActivity.class);
        activity.startActivity(intent);
    }

}
