package com;

import android.view.animation.Animation;

import com.selreno.designlogo.logomaker.SplashActivity;

/** When the second bounce ends, shows the first circle and scales it in. */
public class SplashSecondBounceListener extends SplashFirstBounceListener {

    public SplashSecondBounceListener(SplashActivity activity, Animation next) {
        super(activity.firstCircle, next);
    }
}
