/*
 * Shows one list inside the background options after hiding the others. The one-argument form
 * picks the colour list, and subclasses pass other lists.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

/** Shows the background colours in place of the background images. */
public class BgColorClickListener implements View.OnClickListener {

    public Main2Activity activity;
    public View list;

    public BgColorClickListener(Main2Activity activity) {
        this(activity, Main2Activity.backColorsList);
    }

    public BgColorClickListener(Main2Activity activity, View list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // Hiding runs first, so only the list made visible next stays on screen.
        activity.hideBackViews();
        list.setVisibility(View.VISIBLE);
    }
}
