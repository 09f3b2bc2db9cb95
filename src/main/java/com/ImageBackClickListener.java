/*
 * Gives any activity the same back-press behaviour as the creations screen's back button.
 */
package com;

import android.app.Activity;

public class ImageBackClickListener extends MyCreationBackListener {

    public ImageBackClickListener(Activity activity) {
        super(activity);
    }
}
