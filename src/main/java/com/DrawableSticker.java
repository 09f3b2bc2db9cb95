/*
 * Sticker backed by a drawable. Its size is the drawable's intrinsic size, and it is drawn at the
 * origin of whatever canvas the caller passes in.
 */
package com;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    public Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // The bounds are set on every draw, because a drawable needs bounds before it can paint at
        // the sticker's size.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    /** Recolours the drawable's shape. */
    public void setColor(int color) {
        // SRC_IN keeps each pixel's alpha and replaces its colour, so transparent areas stay
        // transparent.
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    /**
     * Alpha runs from 0 to 255, as Drawable.setAlpha defines it.
     */
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }
}
