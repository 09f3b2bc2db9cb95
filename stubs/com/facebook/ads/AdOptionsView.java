// Ad SDK stand-in.
package com.facebook.ads;

public class AdOptionsView extends android.view.View {
    /**
     * Ignores the ad and layout, unlike the real view, which shows the AdChoices icon.
     */
    public AdOptionsView(android.content.Context c, NativeAdBase ad, NativeAdLayout l) { super(c); }
}
