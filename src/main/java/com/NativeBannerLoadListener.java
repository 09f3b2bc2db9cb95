/*
 * When the ad loads, renders the native banner with the stored view attributes at the library's
 * HEIGHT_100 size, then adds it to the activity's banner container.
 */
package com;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.selreno.designlogo.logomaker.R;

public class NativeBannerLoadListener implements NativeAdListener {

    public Activity activity;
    public NativeAdViewAttributes attributes;
    public NativeBannerAd nativeBannerAd;

    public NativeBannerLoadListener(Activity activity, NativeAdViewAttributes attributes, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.attributes = attributes;
        this.nativeBannerAd = nativeBannerAd;
    }

    /**
     * The current layout must contain banner_container as a ViewGroup. addView appends, so each
     * further load adds another banner.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        ((ViewGroup) activity.findViewById(R.id.banner_container)).addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes));
    }
}
