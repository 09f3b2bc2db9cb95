/*
 * Shows the logo colour list in the option row on tap.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class ColorClickListener extends LogoClickListener {

    public ColorClickListener(Main2Activity activity) {
        super(activity, Main2Activity.colorsList);
    }
}
