package com;

import android.support.v4.view.ViewPager;

import com.selreno.designlogo.logomaker.SingleViewActivity;

/** Keeps the viewer's current position and its log of visited positions. */
public class SingleViewPageChangeListener implements ViewPager.OnPageChangeListener {

    public SingleViewActivity activity;

    public SingleViewPageChangeListener(SingleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        activity.positionLog.add(String.valueOf(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
