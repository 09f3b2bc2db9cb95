/*
 * Starts the image save once the interstitial ad is closed. The static save is also called
 * directly when no ad is shown.
 */
package com;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.selreno.designlogo.logomaker.Main2Activity;

public class InterstitialLoadListener implements InterstitialAdListener {

    public Main2Activity activity;

    public InterstitialLoadListener(Main2Activity activity) {
        this.activity = activity;
    }

    public static void save(Main2Activity activity) {
        // SaveImageTask is an inner class of the editor, so it is built through the activity
        // instance and given the shared save layout.
        activity.new SaveImageTask(Main2Activity.saveLayout, activity).execute();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        save(activity);
    }
}
