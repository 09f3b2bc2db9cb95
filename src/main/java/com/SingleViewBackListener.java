package com;

import android.app.Activity;

/**
 * The top bar's back arrow does what Back does.
 */
public class SingleViewBackListener extends MyCreationBackListener {

    public SingleViewBackListener(Activity activity) {
        super(activity);
    }
}
