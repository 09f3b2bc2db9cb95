/*
 * Waits for the native ad to load, then passes the stored ad, not the callback's argument, to the
 * home screen for display.
 */
package com;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.selreno.designlogo.logomaker.MainActivity;

public class NativeAdLoadListener implements NativeAdListener {

    public MainActivity activity;
    public NativeAd nativeAd;

    public NativeAdLoadListener(MainActivity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        MainActivity.showNativeAd(activity, nativeAd);
    }
}
