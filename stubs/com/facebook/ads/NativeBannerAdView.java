// Stand-in for the Audience Network ad SDK: renders a blank view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type { HEIGHT_100 }
    public static View render(Context c, NativeBannerAd ad, Type t, NativeAdViewAttributes a) {
        View v = new View(c);
        v.setMinimumHeight(100);
        return v;
    }
}
