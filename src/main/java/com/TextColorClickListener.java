/*
 * Binds a FontOptionClickListener to the editor's fontColorsList and adds no behaviour of its own.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class TextColorClickListener extends FontOptionClickListener {

    public TextColorClickListener(Main2Activity activity) {
        super(activity, Main2Activity.fontColorsList);
    }
}
