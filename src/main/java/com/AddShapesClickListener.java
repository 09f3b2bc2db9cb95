package com;

import com.selreno.designlogo.logomaker.Main2Activity;

/**
 * Hides the editor buttons and opens the logo options with the shapes list.
 */
public class AddShapesClickListener extends AddLogoClickListener {

    public AddShapesClickListener(Main2Activity activity) {
        super(activity, Main2Activity.shapesList);
    }
}
