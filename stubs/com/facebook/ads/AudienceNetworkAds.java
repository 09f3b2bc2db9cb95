// Ad SDK stand-in.
package com.facebook.ads;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the real SDK, which starts its initialization.
     */
    public static void initialize(android.content.Context c) {}
}
