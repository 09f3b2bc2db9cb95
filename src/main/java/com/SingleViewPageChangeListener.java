/*
 * Tracks the viewer's page: each selection stores the index in currentPosition and appends it as
 * text to positionLog, so the log keeps every page visited, in order.
 */
package com;

import android.support.v4.view.ViewPager;

import com.selreno.designlogo.logomaker.SingleViewActivity;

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
