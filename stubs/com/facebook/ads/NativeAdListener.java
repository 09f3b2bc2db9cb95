// Ad SDK stand-in.
package com.facebook.ads;

public interface NativeAdListener {
    /**
     * The real interface also declares onError, onMediaDownloaded and other callbacks.
     */
    void onAdLoaded(Ad ad);
}
