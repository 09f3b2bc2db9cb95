/*
 * Shares the app's store link as plain text: a click builds an ACTION_SEND intent whose text is
 * RateClickListener.storeLink and opens it through the system chooser titled "Share via".
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class ShareClickListener implements View.OnClickListener {

    public Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, RateClickListener.storeLink(activity));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
