/*
 * Reuses the logo loader's list of TextView items but takes its data from app entries, not
 * drawable ids. Each bind sets the name at once and queues a Volley image request. When that
 * request succeeds, its callback puts the bitmap above the text.
 */
package com;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageRequest;
import com.selreno.designlogo.logomaker.AppController;
import com.selreno.designlogo.logomaker.MainActivity;

import java.util.ArrayList;

/** Shows each app's name under its icon, fetched through the app's queue; a tap opens its link. */
public class AppsAdapter extends LogosLoader {

    public ArrayList<AppItem> apps;

    public AppsAdapter(MainActivity activity, ArrayList<AppItem> apps) {
        super(activity);
        this.apps = apps;
    }

    @Override
    public void bind(TextView item, int position) {
        item.setText(apps.get(position).name);
        // A maximum width and height of 0 ask Volley for the bitmap at its decoded size. The
        // request is tagged with an empty string.
        AppController.getInstance().addToRequestQueue(new ImageRequest(apps.get(position).icon, bitmap -> item
                .setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(activity.getResources(), bitmap), null, null),
                0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null), "");
    }

    @Override
    public void pick(int position) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).link)));
    }

    /**
     * Counts the app entries, not the inherited images array, so the list follows whatever the
     * response listener loaded.
     */
    @Override
    public int getItemCount() {
        return apps.size();
    }
}
