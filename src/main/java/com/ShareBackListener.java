/*
 * A MyCreationBackListener under another name; it adds no behaviour.
 */
package com;

import android.app.Activity;

public class ShareBackListener extends MyCreationBackListener {

    public ShareBackListener(Activity activity) {
        super(activity);
    }
}
