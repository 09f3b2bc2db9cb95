/*
 * Binds a FontOptionClickListener to the editor's shadowDySeekBar and adds no behaviour of its
 * own.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class ShadowYClickListener extends FontOptionClickListener {

    public ShadowYClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shadowDySeekBar);
    }
}
