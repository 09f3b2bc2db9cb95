/*
 * A ShareMoreListener aimed at package com.instagram.android, so it skips the chooser.
 */
package com;

import android.app.Activity;

public class ShareInstaListener extends ShareMoreListener {

    public ShareInstaListener(Activity activity) {
        super(activity, "com.instagram.android");
    }
}
