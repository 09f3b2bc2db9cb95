/*
 * Reuses the base chaining for firstCircle: when the watched animation ends, firstCircle appears
 * and runs next.
 */
package com;

import android.view.animation.Animation;

import com.selreno.designlogo.logomaker.SplashActivity;

public class SplashSecondBounceListener extends SplashFirstBounceListener {

    public SplashSecondBounceListener(SplashActivity activity, Animation next) {
        super(activity.firstCircle, next);
    }
}
