/*
 * Sends a tap straight to the editor's text dialog and ignores the view that was clicked.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

public class AddTextClickListener implements View.OnClickListener {

    public Main2Activity activity;

    public AddTextClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTextDialog();
    }
}
