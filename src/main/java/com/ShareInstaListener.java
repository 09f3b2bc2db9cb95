package com;

import android.app.Activity;

/**
 * Sends the saved logo to Instagram.
 */
public class ShareInstaListener extends ShareMoreListener {

    public ShareInstaListener(Activity activity) {
        super(activity, "com.instagram.android");
    }
}
