/*
 * Confirms a deletion by asking the single-image screen to remove the image at the position stored
 * when this listener was built. It does this whichever button index it receives.
 */
package com;

import android.content.DialogInterface;

import com.selreno.designlogo.logomaker.SingleViewActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public SingleViewActivity activity;
    public int position;

    public DeleteConfirmListener(SingleViewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SingleViewActivity.removeImage(activity, position);
    }
}
