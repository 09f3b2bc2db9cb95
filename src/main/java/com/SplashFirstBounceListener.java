/*
 * Chains splash animations: when the watched animation ends, the stored view is made visible and
 * starts the next animation, so each stage reveals the following one. The SplashActivity
 * constructor targets secondBackLayout; subclasses reuse the same chaining with other views.
 */
package com;

import android.view.View;
import android.view.animation.Animation;

import com.selreno.designlogo.logomaker.SplashActivity;

/**
 * When the first bounce ends, shows the second background and bounces it in; the next two splash
 * listeners do the same with the circles.
 */
public class SplashFirstBounceListener implements Animation.AnimationListener {

    public View view;
    /**
     * Played on view once the animation this listener watches has ended.
     */
    public Animation next;

    public SplashFirstBounceListener(SplashActivity activity, Animation next) {
        this(activity.secondBackLayout, next);
    }

    public SplashFirstBounceListener(View view, Animation next) {
        this.view = view;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(next);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
