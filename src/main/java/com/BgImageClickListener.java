/*
 * Raises the static pickingBackground flag, then opens the same image picker used for logos.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

public class BgImageClickListener extends LogoGalleryClickListener {

    public BgImageClickListener(Main2Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the picker opens, so it is already in place when picking starts.
        Main2Activity.pickingBackground = true;
        super.onClick(v);
    }
}
