/*
 * Reuses the base chaining for secondCircle: when the watched animation ends, secondCircle appears
 * and runs next.
 */
package com;

import android.view.animation.Animation;

import com.selreno.designlogo.logomaker.SplashActivity;

public class SplashFirstScaleListener extends SplashFirstBounceListener {

    public SplashFirstScaleListener(SplashActivity activity, Animation next) {
        super(activity.secondCircle, next);
    }
}
