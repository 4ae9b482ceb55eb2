/*
 * Routes a tap on the category screen's back control through the activity's onBackPressed, so it
 * matches the system back key.
 */
package app.listeners;

import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

public class XbitCategoryBackListener implements View.OnClickListener {

	public final XbitCategoryActivity activity;

	public XbitCategoryBackListener(XbitCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
