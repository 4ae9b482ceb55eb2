/*
 * Retry button for the category screen. With a connection it reloads the tabs and swaps the
 * offline view for the main layout; without one it shows a toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

public class XbitCategoryRetryListener implements View.OnClickListener {

	public final XbitCategoryActivity activity;

	public XbitCategoryRetryListener(XbitCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.isNetworkAvailable()) {
			// Tabs are loaded first, then the main layout is shown and both the no-connection view
			// and the retry button are hidden.
			activity.loadTabs();
			activity.mainLayout.setVisibility(View.VISIBLE);
			activity.noInternetView.setVisibility(View.INVISIBLE);
			activity.retryButton.setVisibility(View.INVISIBLE);
		} else {
			Toast.makeText(activity, "No Internet Connection!", Toast.LENGTH_SHORT).show();

		}
	}
}
