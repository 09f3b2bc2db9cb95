package com;

import android.app.Activity;

/**
 * The top bar's back arrow does what Back does.
 */
public class ShareBackListener extends MyCreationBackListener {

    public ShareBackListener(Activity activity) {
        super(activity);
    }
}
