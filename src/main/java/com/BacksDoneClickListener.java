/*
 * Done button for the background options: it closes that panel, not the text panel, and shows the
 * editor buttons.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

public class BacksDoneClickListener extends DoneClickListener {

    public BacksDoneClickListener(Main2Activity activity) {
        super(activity);
    }

    @Override
    public View panel() {
        return Main2Activity.backsOptionsLayout;
    }
}
