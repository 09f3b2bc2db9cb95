package com;

import com.selreno.designlogo.logomaker.Main2Activity;

/**
 * Picks an image from the gallery as a new sticker.
 */
public class AddGalleryClickListener extends LogoGalleryClickListener {

    public AddGalleryClickListener(Main2Activity activity) {
        super(activity);
    }
}
