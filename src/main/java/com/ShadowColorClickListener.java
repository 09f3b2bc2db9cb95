/*
 * Binds a FontOptionClickListener to the editor's shadowColorsList and adds no behaviour of its
 * own.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class ShadowColorClickListener extends FontOptionClickListener {

    public ShadowColorClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shadowColorsList);
    }
}
