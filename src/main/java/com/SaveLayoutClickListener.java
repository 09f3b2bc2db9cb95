/*
 * Clears the sticker view's handle flag and redraws the view.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

/** A tap around the stickers hides the handles. */
public class SaveLayoutClickListener implements View.OnClickListener {

    public Main2Activity activity;

    public SaveLayoutClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Main2Activity.stickerView.handlesVisible = false;
        // Setting the field alone does not redraw the view, so the invalidate is what actually
        // removes the handles from the screen.
        Main2Activity.stickerView.invalidate();
    }
}
