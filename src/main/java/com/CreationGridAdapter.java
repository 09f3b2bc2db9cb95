package com;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selreno.designlogo.logomaker.MyCreationActivity;

import java.util.ArrayList;

/**
 * Shows each saved image of the list in the grid.
 */
public class CreationGridAdapter extends BaseAdapter {

    public MyCreationActivity activity;
    public ArrayList<String> paths;

    public CreationGridAdapter(MyCreationActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(activity);
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        image.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        return image;
    }
}
