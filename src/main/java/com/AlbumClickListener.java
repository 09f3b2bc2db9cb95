/*
 * Reuses the activity-launching listener so a tap opens the saved creations screen.
 */
package com;

import android.app.Activity;

import com.selreno.designlogo.logomaker.MyCreationActivity;

public class AlbumClickListener extends CreateLogoClickListener {

    public AlbumClickListener(Activity activity) {
        super(activity, MyCreationActivity.class);
    }
}
