/*
 * Binds a FontOptionClickListener to the editor's shadowSeekBar and adds no behaviour of its own.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class ShadowRadiusClickListener extends FontOptionClickListener {

    public ShadowRadiusClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shadowSeekBar);
    }
}
