/*
 * Dialog button handler for declining to apply changes: it closes the editor without saving.
 */
package com;

import android.content.DialogInterface;

import com.selreno.designlogo.logomaker.Main2Activity;

public class ApplyChangesNoListener implements DialogInterface.OnClickListener {

    public Main2Activity activity;

    public ApplyChangesNoListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
