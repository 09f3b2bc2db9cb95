/*
 * Closes the dialog it was given without adding any sticker.
 */
package com;

import android.app.Dialog;
import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

public class TextDialogCancelClickListener implements View.OnClickListener {

    public Main2Activity activity;
    public Dialog dialog;

    public TextDialogCancelClickListener(Main2Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
