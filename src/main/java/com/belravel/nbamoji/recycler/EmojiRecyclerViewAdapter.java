/*
 * Shows an emoji array as square image cells. setData swaps the array and refreshes the whole
 * list, each cell's size comes from the screen width, and Glide loads the image on bind.
 */
package com.belravel.nbamoji.recycler;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.nbamoji.Emoji;
import com.bumptech.glide.Glide;

/** The grid of a category's emojis: one square image each. */
public class EmojiRecyclerViewAdapter extends RecyclerView.Adapter<EmojiRecyclerViewAdapter.ViewHolder> {
    /**
     * Starts empty and is never null, so getItemCount and onBindViewHolder need no null check.
     */
    private Emoji[] data = new Emoji[0];

    public void setData(Emoji[] emojis) {
        // The array passed in is kept, not copied. Later edits to it show only after another
        // notify.
        data = emojis == null ? new Emoji[0] : emojis;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // A fifth of the screen width, so a 1080 px screen gives 216 px cells and five fit across
        // a full-width grid.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 5;
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Emoji emoji = data[position];
        holder.image.setContentDescription(emoji.name);
        Glide.with(holder.image).load(emoji.image_url).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
