/*
 * Reuses the logo list adapter for the built-in backgrounds. A tap sets the main background image
 * instead of adding a sticker.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;
import com.selreno.designlogo.logomaker.R;

public class BacksLoader extends LogosLoader {

    public BacksLoader(Main2Activity activity) {
        super(activity);
        // Replacing the inherited array also sets the item count, because the count reads this
        // array's length.
        images = new int[]{R.drawable.back1, R.drawable.back2, R.drawable.back3};
    }

    @Override
    public void load() {
        show(Main2Activity.backsList);
    }

    @Override
    public void pick(int position) {
        Main2Activity.mainBackView.setImageResource(images[position]);
    }
}
