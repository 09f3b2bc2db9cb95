package com;

import com.selreno.designlogo.logomaker.Main2Activity;

/**
 * Shows the shapes list.
 */
public class ShapeClickListener extends LogoClickListener {

    public ShapeClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shapesList);
    }
}
