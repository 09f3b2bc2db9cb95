// Ad SDK stand-in.
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(android.content.Context c, String id) { super(c, id); }
}
