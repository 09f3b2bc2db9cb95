/*
 * Ends the splash: it reveals imageLayout with next and also listens to next itself, so when next
 * finishes it launches MainActivity and finishes the splash.
 */
package com;

import android.content.Intent;
import android.view.animation.Animation;

import com.selreno.designlogo.logomaker.MainActivity;
import com.selreno.designlogo.logomaker.SplashActivity;

/** When the second circle's scale ends, fades in the logo and title. */
public class SplashSecondScaleListener extends SplashFirstBounceListener {

    public SplashActivity activity;

    public SplashSecondScaleListener(SplashActivity activity, Animation next) {
        super(activity.imageLayout, next);
        this.activity = activity;
        next.setAnimationListener(this);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // One listener watches both the earlier animation and next; only next's end leaves the
        // splash.
        if (animation != next) {
            super.onAnimationEnd(animation);
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
