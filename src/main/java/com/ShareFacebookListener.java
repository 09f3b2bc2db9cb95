package com;

import android.app.Activity;

/**
 * Sends the saved logo to Facebook.
 */
public class ShareFacebookListener extends ShareMoreListener {

    public ShareFacebookListener(Activity activity) {
        super(activity, "com.facebook.katana");
    }
}
