/*
 * Starts an activity of a configurable class on tap. The one-argument form opens the logo editor,
 * and subclasses pass other screens.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

public class CreateLogoClickListener implements View.OnClickListener {

    public Activity activity;
    public Class<?> target;

    public CreateLogoClickListener(Activity activity) {
        this(activity, Main2Activity.class);
    }

    public CreateLogoClickListener(Activity activity, Class<?> target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // This is an explicit intent, so the target class must be an activity declared in this
        // app's manifest.
        activity.startActivity(new Intent(activity, target));
    }
}
