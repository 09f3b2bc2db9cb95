// Stand-in for the Audience Network ad SDK.
package com.facebook.ads;

public class AdIconView extends android.view.View {
    public AdIconView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
