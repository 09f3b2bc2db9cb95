/*
 * Base for items placed on screen by a Matrix: subclasses supply size and drawing in local
 * coordinates, while hit tests and border corners map through matrix.
 */
package com;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class Sticker {
    public Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws in own coordinates (0..width, 0..height). */
    public abstract void draw(Canvas canvas);

    /** Whether the view point lies inside the sticker. */
    public boolean contains(float x, float y) {
        Matrix inv = new Matrix();
        // A matrix with no inverse, for example a zero scale, hits nothing.
        if (!matrix.invert(inv)) return false;
        float[] p = {x, y};
        inv.mapPoints(p);
        // Bounds are inclusive, so a point on an edge counts as inside.
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }

    /** Corners TL, TR, BR, BL mapped to view coordinates. */
    public float[] getBorderPoints() {
        int w = getWidth(), h = getHeight();
        float[] p = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(p);
        return p;
    }
}
