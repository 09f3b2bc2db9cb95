/*
 * Minimal fluent loader: it stores a bitmap and sets it on an image view. The context passed to
 * with is not kept.
 */
package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoader {

    public Bitmap bitmap;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * Calling this without load first sets a null bitmap, which clears the view's image.
     */
    public void into(ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
