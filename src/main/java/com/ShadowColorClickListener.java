package com;

import com.selreno.designlogo.logomaker.Main2Activity;

/**
 * Shows the shadow colours.
 */
public class ShadowColorClickListener extends FontOptionClickListener {

    public ShadowColorClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shadowColorsList);
    }
}
