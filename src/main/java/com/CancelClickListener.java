/*
 * Discards the selected sticker if it is text, then closes the text options the same way Done
 * does.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

public class CancelClickListener extends DoneClickListener {

    public CancelClickListener(Main2Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        // A selection that is not text, or no selection at all, stays on the canvas.
        if (Main2Activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            Main2Activity.stickerView.remove(Main2Activity.stickerView.getCurrentSticker());
        }
        super.onClick(v);
    }
}
