/*
 * Removes the selected sticker only if it is a drawable logo, then closes the logo options like
 * the logo Done button.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

public class LogoCancelClickListener extends LogoDoneClickListener {

    public LogoCancelClickListener(Main2Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        if (Main2Activity.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            Main2Activity.stickerView.remove(Main2Activity.stickerView.getCurrentSticker());
        }
        super.onClick(v);
    }
}
