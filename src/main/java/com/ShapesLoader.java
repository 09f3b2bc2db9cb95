/*
 * A LogosLoader that holds three shape drawables; its load shows them in the editor's shapesList,
 * the same list ShapeClickListener is bound to.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;
import com.selreno.designlogo.logomaker.R;

public class ShapesLoader extends LogosLoader {

    public ShapesLoader(Main2Activity activity) {
        super(activity);
        images = new int[]{R.drawable.shape1, R.drawable.shape2, R.drawable.shape3};
    }

    @Override
    public void load() {
        show(Main2Activity.shapesList);
    }
}
