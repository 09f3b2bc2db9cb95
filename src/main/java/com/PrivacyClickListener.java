/*
 * Opens the privacy page instead of the store page, reusing the rate button's tap handling.
 */
package com;

import android.app.Activity;

import com.selreno.designlogo.logomaker.R;

public class PrivacyClickListener extends RateClickListener {

    public PrivacyClickListener(Activity activity) {
        super(activity);
    }

    @Override
    public String url() {
        return activity.getString(R.string.privacy_url);
    }
}
