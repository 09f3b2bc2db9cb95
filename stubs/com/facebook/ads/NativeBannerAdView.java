// Ad SDK stand-in.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class NativeBannerAdView {
    public enum Type { HEIGHT_100 }
    public static View render(Context c, NativeBannerAd ad, Type t, NativeAdViewAttributes a) {
        // A blank view, unlike the real render, which fills in the ad content.
        View v = new View(c);
        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 100));
        return v;
    }
}
