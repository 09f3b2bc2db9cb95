/*
 * A sticker drawing one line of text with its own Paint: size comes from measuring the text at the
 * current paint settings, colour is either plain or a horizontal gradient, and draw applies alpha
 * and the shadow fields on every call.
 */
package com;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class TextSticker extends Sticker {
    public String text;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int alpha = 255;
    public float shadowRadius, shadowDx, shadowDy;
    public int shadowColor = Color.BLACK;

    public TextSticker(String text) {
        this.text = text;
        // 80 pixels in the sticker's own coordinates; the matrix scales it further on screen.
        paint.setTextSize(80);
    }

    /** Plain colour; drops any gradient. */
    public void setTextColor(int color) {
        paint.setShader(null);
        paint.setColor(color);
    }

    /** Horizontal gradient across the text. */
    public void setGradient(int startColor, int endColor) {
        // The gradient spans the width measured at this call, from x 0 to getWidth.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0,
                startColor, endColor, Shader.TileMode.CLAMP));
    }

    @Override
    public int getWidth() {
        // Rounded up and kept at least 1, so even an empty string gives a positive box.
        return Math.max(1, (int) Math.ceil(paint.measureText(text)));
    }

    @Override
    public int getHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height.
        return Math.max(1, (int) Math.ceil(fm.descent - fm.ascent));
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setAlpha(alpha);
        // A zero radius clears any earlier shadow rather than keeping it.
        if (shadowRadius > 0) paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        else paint.clearShadowLayer();
        // Drawing the baseline at minus ascent puts the glyph tops at y 0, matching the 0 to
        // height box used for hits and borders.
        canvas.drawText(text, 0, -paint.getFontMetrics().ascent, paint);
    }
}
