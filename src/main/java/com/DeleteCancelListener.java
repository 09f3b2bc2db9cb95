/*
 * Dismisses the delete confirmation without removing anything. The stored activity is never used
 * in the handler.
 */
package com;

import android.content.DialogInterface;

import com.selreno.designlogo.logomaker.SingleViewActivity;

public class DeleteCancelListener implements DialogInterface.OnClickListener {

    public SingleViewActivity activity;

    public DeleteCancelListener(SingleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
