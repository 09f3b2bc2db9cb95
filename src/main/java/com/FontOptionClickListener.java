/*
 * Shows one view in the text options after hiding the others. The one-argument form picks the font
 * list, and subclasses pass the gradients list or the opacity bar.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

/** Shows the font list in place of the other text options. */
public class FontOptionClickListener implements View.OnClickListener {

    public Main2Activity activity;
    public View option;

    public FontOptionClickListener(Main2Activity activity) {
        this(activity, Main2Activity.fontsList);
    }

    public FontOptionClickListener(Main2Activity activity, View option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        // Hiding runs first, so the chosen view is the only one left visible.
        activity.hideOptionViews();
        option.setVisibility(View.VISIBLE);
    }
}
