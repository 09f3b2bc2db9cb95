package com;

import com.selreno.designlogo.logomaker.Main2Activity;

/**
 * Shows the shadow x-offset seek bar.
 */
public class ShadowXClickListener extends FontOptionClickListener {

    public ShadowXClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shadowDxSeekBar);
    }
}
