/*
 * Base class for buttons that open a list in the editor's option row. The one-argument form uses
 * the logos list, and subclasses pass other lists.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

/** Shows the option row with the logos list. */
public class LogoClickListener implements View.OnClickListener {

    public Main2Activity activity;
    public View list;

    public LogoClickListener(Main2Activity activity) {
        this(activity, Main2Activity.logosList);
    }

    public LogoClickListener(Main2Activity activity, View list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // Hiding runs first, so it cannot undo the row and list that are made visible next.
        activity.hideEditorViews();
        activity.opLinearLayout.setVisibility(View.VISIBLE);
        list.setVisibility(View.VISIBLE);
    }
}
