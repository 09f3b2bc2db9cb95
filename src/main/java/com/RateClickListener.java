/*
 * Opens a web address with a view intent on tap. url() is the hook, and by default it gives this
 * app's store page, built from the package name.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateClickListener implements View.OnClickListener {

    public Activity activity;

    public RateClickListener(Activity activity) {
        this.activity = activity;
    }

    public static String storeLink(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public String url() {
        return storeLink(activity);
    }

    @Override
    public void onClick(View v) {
        // If no installed app can handle the view intent, startActivity throws.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url())));
    }
}
