// Ad SDK stand-in: loaded at once; show() reports it dismissed.
package com.facebook.ads;

public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;
    public boolean loaded;
    public InterstitialAd(android.content.Context c, String id) {}
    /**
     * Marks the ad loaded without any fetch or listener callback, unlike the real SDK, which loads
     * asynchronously.
     */
    public void loadAd(java.util.EnumSet<CacheFlag> flags) { loaded = true; }
    public void setAdListener(InterstitialAdListener l) { listener = l; }
    public boolean isAdLoaded() { return loaded; }
    public void show() {
        loaded = false;
        if (listener != null) listener.onInterstitialDismissed(this);
    }
}
