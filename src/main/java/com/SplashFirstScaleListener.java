package com;

import android.view.animation.Animation;

import com.selreno.designlogo.logomaker.SplashActivity;

/** When the first circle's scale ends, shows the second circle and scales it in. */
public class SplashFirstScaleListener extends SplashFirstBounceListener {

    public SplashFirstScaleListener(SplashActivity activity, Animation next) {
        super(activity.secondCircle, next);
    }
}
