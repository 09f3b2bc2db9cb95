/*
 * Native banner listener for the creations screen; it renders the banner the same way as its
 * parent.
 */
package com;

import android.app.Activity;

import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;

public class MyCreationAdListener extends NativeBannerLoadListener {

    public MyCreationAdListener(Activity activity, NativeAdViewAttributes attributes, NativeBannerAd nativeBannerAd) {
        super(activity, attributes, nativeBannerAd);
    }
}
