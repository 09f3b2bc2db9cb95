/*
 * Opens the editor's image picker on tap, inheriting the gallery listener's behaviour unchanged.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class AddGalleryClickListener extends LogoGalleryClickListener {

    public AddGalleryClickListener(Main2Activity activity) {
        super(activity);
    }
}
