// Ad SDK stand-in.
package com.facebook.ads;

public class NativeAdLayout extends android.widget.FrameLayout {
    public NativeAdLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
