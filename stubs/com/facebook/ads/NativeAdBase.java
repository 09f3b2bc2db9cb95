// Ad SDK stand-in: ads load at once with blank content; nothing is fetched.
package com.facebook.ads;

public class NativeAdBase implements Ad {
    public NativeAdListener listener;
    public NativeAdBase(android.content.Context c, String id) {}
    public void setAdListener(NativeAdListener l) { listener = l; }
    public void loadAd() {
        // The real SDK calls back asynchronously and may report onError instead.
        if (listener != null) listener.onAdLoaded(this);
    }
}
