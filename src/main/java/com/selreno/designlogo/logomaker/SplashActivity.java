/*
 * Plays a chain of splash animations over the logo, title and background layouts found in
 * onCreate. Only the first bounce is started here; each of the others is handed to the listener of
 * the one before it, in the order bounce, second bounce, second scale bounce, first scale bounce,
 * fade-in. Every listener also receives this activity, so it can reach the public view fields.
 */
package com.selreno.designlogo.logomaker;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SplashFirstBounceListener;
import com.SplashFirstScaleListener;
import com.SplashSecondBounceListener;
import com.SplashSecondScaleListener;
import com.BaseActivity;

public class SplashActivity extends BaseActivity {
    public ImageView logoImage;
    public TextView titleText;
    public LinearLayout firstBackLayout, secondBackLayout, firstCircle, secondCircle, imageLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        logoImage = findViewById(R.id.imageView);
        titleText = findViewById(R.id.txt);
        firstBackLayout = findViewById(R.id.lback1);
        secondBackLayout = findViewById(R.id.lback2);
        firstCircle = findViewById(R.id.c1);
        secondCircle = findViewById(R.id.c2);
        imageLayout = findViewById(R.id.imagelinear);
        //loading animation

        Animation animRotateBounce = AnimationUtils.loadAnimation(getBaseContext(), R.anim.scalebounce);
        // The same bounce resource is loaded twice because each Animation object holds its own
        // timing state and a single listener, so one shared instance could not carry two different
        // next steps.
        Animation animBounce = AnimationUtils.loadAnimation(getBaseContext(), R.anim.bounce);
        Animation animBounce2 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.bounce);
        Animation animRotateBounce2 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.scalebounce);
        Animation animFadeIn = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fadein);
        //starting animation
        firstBackLayout.setVisibility(View.VISIBLE);
        // The listener set just below is still in place in time, because it is registered within
        // this same onCreate call, before any frame is drawn.
        firstBackLayout.startAnimation(animBounce);
        //animation listeners
        animBounce.setAnimationListener(new SplashFirstBounceListener(this, animBounce2));
        animBounce2.setAnimationListener(new SplashSecondBounceListener(this, animRotateBounce2));
        animRotateBounce2.setAnimationListener(new SplashFirstScaleListener(this, animRotateBounce));
        animRotateBounce.setAnimationListener(new SplashSecondScaleListener(this, animFadeIn));
    }
}
