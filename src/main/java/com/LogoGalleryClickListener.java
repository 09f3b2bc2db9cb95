/*
 * Opens the editor's image picker on tap. Subclasses reuse it to add gallery images and to pick
 * backgrounds.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

public class LogoGalleryClickListener implements View.OnClickListener {

    public Main2Activity activity;

    public LogoGalleryClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickImage();
    }
}
