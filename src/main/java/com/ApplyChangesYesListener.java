/*
 * Dialog button handler for accepting to apply changes: it runs the same save path as the save
 * button.
 */
package com;

import android.content.DialogInterface;

import com.selreno.designlogo.logomaker.Main2Activity;

public class ApplyChangesYesListener implements DialogInterface.OnClickListener {

    public Main2Activity activity;

    public ApplyChangesYesListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passing null does no harm, because neither the save listener nor its parent reads the
        // view.
        new SaveLogoClickListener(activity).onClick(null);
    }
}
