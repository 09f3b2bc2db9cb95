// Stand-in for the Audience Network ad SDK.
package com.facebook.ads;

public class AdOptionsView extends android.view.View {
    public AdOptionsView(android.content.Context c, NativeAdBase ad, NativeAdLayout l) { super(c); }
}
