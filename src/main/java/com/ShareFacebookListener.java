/*
 * A ShareMoreListener aimed at package com.facebook.katana, so it skips the chooser.
 */
package com;

import android.app.Activity;

public class ShareFacebookListener extends ShareMoreListener {

    public ShareFacebookListener(Activity activity) {
        super(activity, "com.facebook.katana");
    }
}
