// Ad SDK stand-in.
package com.facebook.ads;

import android.view.View;

public class NativeAd extends NativeAdBase {
    public NativeAd(android.content.Context c, String id) { super(c, id); }
    public void unregisterView() {}
    /**
     * Does nothing, unlike the real SDK, which attaches click and impression tracking.
     */
    public void registerViewForInteraction(View v, MediaView m, AdIconView i, java.util.List<View> clickables) {}
    public String getAdvertiserName() { return ""; }
    public String getAdBodyText() { return ""; }
    public String getAdSocialContext() { return ""; }
    public String getAdCallToAction() { return ""; }
    public String getSponsoredTranslation() { return ""; }
    public boolean hasCallToAction() { return false; }
}
