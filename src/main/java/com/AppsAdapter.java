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

/** Shows each app's icon and name; a tap opens the app's link. */
public class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public MainActivity activity;
    public ArrayList<AppItem> apps;

    public AppsAdapter(MainActivity activity, ArrayList<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(activity);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(8, 8, 8, 8);
        item.addView(new ImageView(activity), 64, 64);
        item.addView(new TextView(activity));
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppItem app = apps.get(position);
        LinearLayout item = (LinearLayout) holder.itemView;
        ((TextView) item.getChildAt(1)).setText(app.name);
        AppController.getInstance().addToRequestQueue(new ImageRequest(app.icon, ((ImageView) item.getChildAt(0))::setImageBitmap,
                0, 0, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, null), "");
        item.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link))));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
