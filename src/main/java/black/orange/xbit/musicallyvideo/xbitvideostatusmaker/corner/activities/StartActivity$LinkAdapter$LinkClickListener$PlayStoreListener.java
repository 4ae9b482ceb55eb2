/*
 * Handles the Yes button of the link dialog by opening the Play Store page of the tapped app. It
 * reads the package name from the click listener's adapter list at that listener's position. It
 * tries a market: URI first and, when no activity can handle it, falls back to the web store URL.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class StartActivity$LinkAdapter$LinkClickListener$PlayStoreListener implements DialogInterface.OnClickListener {
    /**
     * Gives both the adapter, for its context and link list, and the row position chosen at bind
     * time.
     */
    public final StartActivity$LinkAdapter$LinkClickListener clickListener;

    public StartActivity$LinkAdapter$LinkClickListener$PlayStoreListener(StartActivity$LinkAdapter$LinkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StartActivity.LinkAdapter adapter = clickListener.adapter;
        try {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + adapter.links.get(clickListener.position).getPkgName())));
        } catch (ActivityNotFoundException e) {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + adapter.links.get(clickListener.position).getPkgName())));
            dialog.dismiss();
        }
    }
}
