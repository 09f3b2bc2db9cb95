/*
 * Save button flow: the handles are hidden before any saving starts. Then either the loaded
 * interstitial is shown or the save runs straight away.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.Main2Activity;

/** Hides the handles, then shows the interstitial (its listener saves) or saves at once. */
public class SaveLogoClickListener extends SaveLayoutClickListener {

    public SaveLogoClickListener(Main2Activity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // When no ad has loaded, the save is not delayed.
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        } else {
            InterstitialLoadListener.save(activity);
        }
    }
}
