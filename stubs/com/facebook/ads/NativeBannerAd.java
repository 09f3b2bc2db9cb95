// Stand-in for the Audience Network ad SDK.
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(android.content.Context c, String id) { super(c, id); }
}
