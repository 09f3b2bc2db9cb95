package com;

import android.app.Activity;
import android.view.View;

/** The top bar's back arrow does what Back does. */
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
