/*
 * One listener serves five seek bars and tells them apart by comparing identity with the static
 * fields. Logo opacity applies to a drawable sticker. The other bars set the text sticker's alpha
 * and shadow fields directly, and every change ends with a redraw. init must run after those
 * static seek bars have been assigned.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SeekBarsInitializer implements DiscreteSeekBar.OnProgressChangeListener {

    public Main2Activity activity;

    public SeekBarsInitializer(Main2Activity activity) {
        this.activity = activity;
    }

    public void init() {
        Main2Activity.opacitySeekBar.setOnProgressChangeListener(this);
        Main2Activity.shadowSeekBar.setOnProgressChangeListener(this);
        Main2Activity.shadowDxSeekBar.setOnProgressChangeListener(this);
        Main2Activity.shadowDySeekBar.setOnProgressChangeListener(this);
        Main2Activity.logoOpacitySeekBar.setOnProgressChangeListener(this);
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        Sticker sticker = Main2Activity.stickerView.getCurrentSticker();
        // This is checked first so the logo bar never reaches the text fields.
        if (seekBar == Main2Activity.logoOpacitySeekBar) {
            if (sticker instanceof DrawableSticker) {
                ((DrawableSticker) sticker).setAlpha(value);
            }
        } else if (sticker instanceof TextSticker) {
            // Any bar other than opacity, shadow and shadow dx is treated as shadow dy; of the
            // registered bars, only that one reaches the last case.
            TextSticker text = (TextSticker) sticker;
            if (seekBar == Main2Activity.opacitySeekBar) {
                text.alpha = value;
            } else if (seekBar == Main2Activity.shadowSeekBar) {
                text.shadowRadius = value;
            } else if (seekBar == Main2Activity.shadowDxSeekBar) {
                text.shadowDx = value;
            } else {
                text.shadowDy = value;
            }
        }
        // The fields above are set without a redraw, so this invalidate is what makes each drag
        // visible. It also runs when nothing matched.
        Main2Activity.stickerView.invalidate();
    }
}
