/*
 * Opens the single-image viewer for a tapped creation and passes its grid position as the int
 * extra under the key id.
 */
package com;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selreno.designlogo.logomaker.MyCreationActivity;
import com.selreno.designlogo.logomaker.SingleViewActivity;

public class MyCreationItemClickListener implements AdapterView.OnItemClickListener {

    public MyCreationActivity activity;

    public MyCreationItemClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The viewer's path list must be in the same order as the grid's, or this position will
        // show a different image.
        activity.startActivity(new Intent(activity, SingleViewActivity.class).putExtra("id", position));
    }
}
