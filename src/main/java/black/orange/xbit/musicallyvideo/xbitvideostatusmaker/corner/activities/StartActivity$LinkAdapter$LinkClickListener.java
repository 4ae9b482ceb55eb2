/*
 * Handles a tap on one promoted-app card by showing a confirmation dialog named after that app.
 * The adapter and position captured at bind time select the entry from the adapter's list. Yes
 * hands this listener to the Play Store listener, which reads the same adapter and position, and
 * No only dismisses the dialog.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;

public class StartActivity$LinkAdapter$LinkClickListener implements View.OnClickListener {
    public final StartActivity.LinkAdapter adapter;
    /**
     * Index into adapter.links fixed when the row was bound; it must still be valid when the card
     * is tapped.
     */
    public final int position;

    public StartActivity$LinkAdapter$LinkClickListener(StartActivity.LinkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.CustomDialogTheme);
        builder.setTitle(adapter.links.get(position).getAppName());
        builder.setMessage("Do you want to open " + adapter.links.get(position).getAppName() + " in Google Play Store?");
        builder.setPositiveButton("Yes", new StartActivity$LinkAdapter$LinkClickListener$PlayStoreListener(this));
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


}
