/*
 * Grid adapter that shows each saved image path as a bitmap decoded from its file.
 */
package com;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.selreno.designlogo.logomaker.MyCreationActivity;

import java.util.ArrayList;

public class CreationGridAdapter extends ArrayAdapter<String> {

    public CreationGridAdapter(MyCreationActivity activity, ArrayList<String> paths) {
        // The layout resource id is 0 because getView builds its own ImageView and never inflates
        // a layout.
        super(activity, 0, paths);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is. Only a newly created view gets full width and a
        // fixed height of 300 pixels.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(getContext());
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        }
        image.setImageBitmap(BitmapFactory.decodeFile(getItem(position)));
        return image;
    }
}
