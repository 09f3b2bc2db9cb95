/*
 * A LogoClickListener bound to the editor's shapesList, adding no behaviour of its own.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class ShapeClickListener extends LogoClickListener {

    public ShapeClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shapesList);
    }
}
