// Ad SDK stand-in.
package com.facebook.ads;

public class AdIconView extends android.view.View {
    /**
     * A bare View here, while the SDK's AdIconView displays the ad's icon.
     */
    public AdIconView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
