/*
 * Confirmation dialog that acts as its own button listener. Both buttons dismiss it, and only Yes
 * also finishes the home activity.
 */
package com;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.selreno.designlogo.logomaker.MainActivity;

public class ExitDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public MainActivity activity;

    public ExitDialog(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Use this factory rather than the constructor, which sets neither the message nor the
     * buttons.
     */
    public static ExitDialog create(MainActivity activity) {
        ExitDialog dialog = new ExitDialog(activity);
        dialog.setMessage("Do you want to exit?");
        // Giving the dialog itself as the listener sends both buttons to onClick, which tells them
        // apart by which.
        dialog.setButton(BUTTON_POSITIVE, "Yes", dialog);
        dialog.setButton(BUTTON_NEGATIVE, "No", dialog);
        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == BUTTON_POSITIVE) {
            activity.finish();
        }
    }
}
