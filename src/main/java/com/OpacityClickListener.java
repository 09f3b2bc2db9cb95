package com;

import com.selreno.designlogo.logomaker.Main2Activity;

/**
 * Shows the opacity seek bar.
 */
public class OpacityClickListener extends FontOptionClickListener {

    public OpacityClickListener(Main2Activity activity) {
        super(activity, Main2Activity.opacitySeekBar);
    }
}
