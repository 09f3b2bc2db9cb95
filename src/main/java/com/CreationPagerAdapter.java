/*
 * Pager adapter over saved image paths. Each page is a new ImageView decoded from its file; it is
 * added to the container when created and removed when destroyed.
 */
package com;

import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selreno.designlogo.logomaker.SingleViewActivity;

import java.util.ArrayList;

public class CreationPagerAdapter extends PagerAdapter {

    public SingleViewActivity activity;
    public ArrayList<String> paths;

    public CreationPagerAdapter(SingleViewActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // the page of a removed image does not stay on screen.
        return POSITION_NONE;
    }
}
