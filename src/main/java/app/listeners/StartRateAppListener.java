/*
 * Sends the user to this app's store listing so they can rate it. It tries the store app first and
 * falls back to a web page.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.StartActivity;

public class StartRateAppListener implements View.OnClickListener {
	public final StartActivity activity;

	public StartRateAppListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Uri uri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ activity.getApplicationContext().getPackageName())));
		}
	}

}
