/*
 * Sends a tap on a back button to the activity's own back handling, the same as the system back
 * key.
 */
package com;

import android.app.Activity;
import android.view.View;

public class MyCreationBackListener implements View.OnClickListener {

    public Activity activity;

    public MyCreationBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
