/*
 * Base class for the editor's Done buttons. Subclasses override panel() to close their own panel,
 * and onClick then always restores the editor buttons.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

/** Closes the text options and shows the editor buttons. */
public class DoneClickListener implements View.OnClickListener {

    public Main2Activity activity;

    public DoneClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    /** Read on each click: some buttons get their listener before the panels are found. */
    public View panel() {
        return Main2Activity.textOptionsLayout;
    }

    @Override
    public void onClick(View v) {
        panel().setVisibility(View.GONE);
        Main2Activity.editorButtonsLayout.setVisibility(View.VISIBLE);
    }
}
