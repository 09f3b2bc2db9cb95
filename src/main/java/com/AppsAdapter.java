package com;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageRequest;
import com.selreno.designlogo.logomaker.AppController;
import com.selreno.designlogo.logomaker.MainActivity;

import java.util.ArrayList;

/**
 * Shows each app's icon and name; a tap opens the app's link.
 */
public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.Holder> {

    public MainActivity activity;
    public ArrayList<AppItem> apps;

    public AppsAdapter(MainActivity activity, ArrayList<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;

        public Holder(LinearLayout item) {
            super(item);
            icon = (ImageView) item.getChildAt(0);
            name = (TextView) item.getChildAt(1);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(activity);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(8, 8, 8, 8);
        item.addView(new ImageView(activity), 64, 64);
        item.addView(new TextView(activity));
        return new Holder(item);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AppItem app = apps.get(position);
        holder.name.setText(app.name);
        AppController.getInstance().addToRequestQueue(new ImageRequest(app.icon, holder.icon::setImageBitmap,
                0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null), "");
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link))));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
