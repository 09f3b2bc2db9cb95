// Ad SDK stand-in.
package com.facebook.ads;

public interface InterstitialAdListener {
    /**
     * The real interface declares further callbacks, such as onAdLoaded and onError.
     */
    void onInterstitialDismissed(Ad ad);
}
