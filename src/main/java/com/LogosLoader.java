/*
 * Horizontal list adapter whose items are plain TextViews. Subclasses override bind and pick to
 * change what an item shows and what a tap does. show attaches the layout manager and this adapter
 * to a list, and load picks the logos list by default. The item count follows the images array
 * unless a subclass overrides it.
 */
package com;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreno.designlogo.logomaker.Main2Activity;
import com.selreno.designlogo.logomaker.R;

/** Fills the logos list; a tap adds that logo as a sticker. Subclasses fill the other lists. */
public class LogosLoader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Drawable ids shown by default; subclasses may replace this array or ignore it.
     */
    public int[] images = {R.drawable.logo1, R.drawable.logo2, R.drawable.logo3};

    public LogosLoader(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        show(Main2Activity.logosList);
    }

    public void show(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(this);
    }

    public void bind(TextView item, int position) {
        item.setBackgroundResource(images[position]);
    }

    public void pick(int position) {
        // Each tap builds a new sticker, so tapping the same item twice adds two stickers.
        Main2Activity.stickerView.addSticker(new DrawableSticker(activity.getDrawable(images[position])));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView item = new TextView(activity);
        // The 120-pixel minimum keeps an item tappable even when its background or text is empty.
        item.setMinWidth(120);
        item.setMinHeight(120);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bind((TextView) holder.itemView, position);
        // The click listener is set again on every bind, so a recycled view always picks the
        // position it now shows.
        holder.itemView.setOnClickListener(v -> pick(position));
    }

    @Override
    public int getItemCount() {
        return images.length;
    }
}
