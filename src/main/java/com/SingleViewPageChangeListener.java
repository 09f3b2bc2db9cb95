package com;

import android.support.v4.view.ViewPager;

import com.selreno.designlogo.logomaker.SingleViewActivity;

/** Keeps the viewer's current position and its log of visited positions. */
public class SingleViewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public SingleViewActivity activity;

    public SingleViewPageChangeListener(SingleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        activity.positionLog.add(String.valueOf(position));
    }
}
