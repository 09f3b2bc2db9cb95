/*
 * Asks the viewer to open its delete dialog for the page now shown; the ViewPager's current item
 * is read at click time, so it follows every swipe.
 */
package com;

import android.view.View;

import com.selreno.designlogo.logomaker.SingleViewActivity;

public class SingleViewDeleteListener implements View.OnClickListener {

    public SingleViewActivity activity;

    public SingleViewDeleteListener(SingleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SingleViewActivity.openDeleteDialog(activity, SingleViewActivity.getViewPager(activity).getCurrentItem());
    }
}
