package com;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selreno.designlogo.logomaker.Main2Activity;
import com.selreno.designlogo.logomaker.R;

/** Fills the logos list. */
public class LogosLoader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Main2Activity activity;
    public int[] images = {R.drawable.logo1, R.drawable.logo2, R.drawable.logo3};

    public LogosLoader(Main2Activity activity) {
        this.activity = activity;
    }

    public void load() {
        show(Main2Activity.logosList);
    }

    public void show(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(this);
    }

    public void pick(int image) {
        Main2Activity.stickerView.addSticker(new DrawableSticker(activity.getDrawable(image)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView item = new ImageView(activity);
        item.setLayoutParams(new RecyclerView.LayoutParams(120, 120));
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ImageView) holder.itemView).setImageResource(images[position]);
        holder.itemView.setOnClickListener(v -> pick(images[position]));
    }

    @Override
    public int getItemCount() {
        return images.length;
    }
}
