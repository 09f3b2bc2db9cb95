/*
 * A MyCreationBackListener under another name; it adds no behaviour.
 */
package com;

import android.app.Activity;

public class SingleViewBackListener extends MyCreationBackListener {

    public SingleViewBackListener(Activity activity) {
        super(activity);
    }
}
