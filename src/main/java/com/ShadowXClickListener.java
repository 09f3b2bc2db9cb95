/*
 * Binds a FontOptionClickListener to the editor's shadowDxSeekBar and adds no behaviour of its
 * own.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class ShadowXClickListener extends FontOptionClickListener {

    public ShadowXClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shadowDxSeekBar);
    }
}
