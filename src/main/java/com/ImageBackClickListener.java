package com;

import android.app.Activity;

/**
 * The top bar's back arrow does what Back does.
 */
public class ImageBackClickListener extends MyCreationBackListener {

    public ImageBackClickListener(Activity activity) {
        super(activity);
    }
}
