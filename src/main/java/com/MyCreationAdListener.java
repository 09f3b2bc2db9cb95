package com;

import android.app.Activity;

import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;

/**
 * Renders the loaded banner into the screen's banner container.
 */
public class MyCreationAdListener extends NativeBannerLoadListener {

    public MyCreationAdListener(Activity activity, NativeAdViewAttributes attributes, NativeBannerAd nativeBannerAd) {
        super(activity, attributes, nativeBannerAd);
    }
}
