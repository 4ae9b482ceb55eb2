/*
 * Dialog button listener for the exit screen that dismisses the dialog it was built with. The
 * button index is ignored, so any button bound to it just closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.ExitActivity;

public class ExitDialogClickListener implements DialogInterface.OnClickListener{

    public final ExitActivity activity;
    public final AlertDialog dialog;

    public ExitDialogClickListener(ExitActivity exitActivity, AlertDialog alertDialog) {
        this.activity = exitActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
