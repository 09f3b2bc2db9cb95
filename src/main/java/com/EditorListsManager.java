/*
 * Builds an anonymous list adapter for each of six swatch kinds. All of them share the colour
 * array read from resources. Each adapter captures its kind, so one pick method handles every tap
 * and branches on that kind. Every pick edits the current sticker or the background, then
 * invalidates the sticker view so the change shows at once.
 */
package com;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.selreno.designlogo.logomaker.Main2Activity;
import com.selreno.designlogo.logomaker.R;

/**
 * Fills the editor's font and colour lists, one kind each. A tap styles the current text, recolours
 * the current logo or sets the background colour.
 */
public class EditorListsManager {

    /**
     * Kind codes that bind, pick and getItemCount compare against; the values only need to be
     * distinct.
     */
    public static final int FONTS = 0, FONT_COLORS = 1, SHADOW_COLORS = 2, GRADIENTS = 3, COLORS = 4, BACK_COLORS = 5;

    /**
     * Generic family names that Typeface.create resolves; each index matches a position in the
     * font list.
     */
    public static final String[] FAMILIES = {"sans-serif", "serif", "monospace", "sans-serif-condensed", "casual"};

    public Main2Activity activity;
    /**
     * Read once in the constructor; every colour kind indexes it by list position.
     */
    public int[] colors;

    public EditorListsManager(Main2Activity activity) {
        this.activity = activity;
        colors = activity.getResources().getIntArray(R.array.colors);
    }

    public void setupFonts() {
        setup(Main2Activity.fontsList, FONTS);
    }

    public void setupFontColors() {
        setup(Main2Activity.fontColorsList, FONT_COLORS);
    }

    public void setupShadowColors() {
        setup(Main2Activity.shadowColorsList, SHADOW_COLORS);
    }

    public void setupGradients() {
        setup(Main2Activity.gradientsList, GRADIENTS);
    }

    public void setupColors() {
        setup(Main2Activity.colorsList, COLORS);
    }

    public void setupBackColors() {
        setup(Main2Activity.backColorsList, BACK_COLORS);
    }

    public void setup(RecyclerView list, final int kind) {
        new LogosLoader(activity) {
            @Override
            public void bind(TextView item, int position) {
                if (kind == FONTS) {
                    item.setText(FAMILIES[position]);
                    item.setTypeface(Typeface.create(FAMILIES[position], Typeface.NORMAL));
                } else {
                    // Non-gradient swatches repeat one colour, which gives a solid fill. Gradient
                    // swatches pair a colour with the next one and wrap around: with 10 colours,
                    // position 9 pairs colours 9 and 0.
                    item.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{colors[position], colors[kind == GRADIENTS ? (position + 1) % colors.length : position]}));
                }
            }

            @Override
            public void pick(int position) {
                EditorListsManager.this.pick(kind, position);
            }

            @Override
            public int getItemCount() {
                // The font list shows one item per family, and every other kind shows one item per
                // colour.
                return kind == FONTS ? FAMILIES.length : colors.length;
            }
        }.show(list);
    }

    public void pick(int kind, int position) {
        Sticker sticker = Main2Activity.stickerView.getCurrentSticker();
        // The colour is read before the kind is checked, so font picks also index the colour
        // array.
        int color = colors[position];
        // The background branch is checked first and ignores whichever sticker is selected.
        if (kind == BACK_COLORS) {
            Main2Activity.mainBackView.setImageDrawable(new ColorDrawable(color));
        } else if (kind == COLORS && sticker instanceof DrawableSticker) {
            ((DrawableSticker) sticker).setColor(color);
        } else if (sticker instanceof TextSticker) {
            // A COLORS pick with a text sticker selected lands here but matches no inner case, so
            // nothing changes.
            TextSticker text = (TextSticker) sticker;
            if (kind == FONTS) {
                text.paint.setTypeface(Typeface.create(FAMILIES[position], Typeface.NORMAL));
            } else if (kind == FONT_COLORS) {
                text.setTextColor(color);
            } else if (kind == SHADOW_COLORS) {
                text.shadowColor = color;
            } else if (kind == GRADIENTS) {
                // Uses the same wrap-around pair as the swatch, so the text matches the gradient
                // that was tapped.
                text.setGradient(color, colors[(position + 1) % colors.length]);
            }
        }
        // Runs for every kind, including the background, even when no sticker changed.
        Main2Activity.stickerView.invalidate();
    }
}
