/*
 * Shows the text opacity seek bar among the text options after hiding the others.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class OpacityClickListener extends FontOptionClickListener {

    public OpacityClickListener(Main2Activity activity) {
        super(activity, Main2Activity.opacitySeekBar);
    }
}
