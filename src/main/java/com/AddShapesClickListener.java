/*
 * Works like adding a logo, except the option row shows the shapes list.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class AddShapesClickListener extends AddLogoClickListener {

    public AddShapesClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shapesList);
    }
}
