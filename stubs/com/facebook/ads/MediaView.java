// Ad SDK stand-in.
package com.facebook.ads;

public class MediaView extends android.view.View {
    /**
     * A bare View here, while the SDK's MediaView displays the ad's image or video.
     */
    public MediaView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
