/*
 * Done button for the logo options: it closes that panel and restores the editor buttons.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

public class LogoDoneClickListener extends DoneClickListener {

    public LogoDoneClickListener(Main2Activity activity) {
        super(activity);
    }

    @Override
    public View panel() {
        return Main2Activity.logoOptionsLayout;
    }
}
