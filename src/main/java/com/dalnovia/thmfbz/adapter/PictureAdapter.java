/*
 * Binds each Pair's drawable id into an ImageView built in code. Each bind hands a
 * PictureClickListener the adapter and the Pair itself rather than a position. newGridImage is
 * also the cell factory of PhotoAdapter and RondomdayAdapter, so changing it resizes all three
 * grids.
 */
package com.dalnovia.thmfbz.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.click.PictureClickListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home grid: each item shows one picture, a Pair of its drawable id and name, and hands that
 * Pair to onItemClick when tapped.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    /**
     * Not final, so a caller can swap in another list, but the grid redraws only after a notify
     * call.
     */
    public List<Pair<Integer, String>> list;
    public int selectedPosition = -1;
    /**
     * Null until a caller sets it. The item's PictureClickListener receives the adapter and can
     * reach this field from there.
     */
    public Function1<Pair<Integer, String>, Unit> onItemClick;

    public PictureAdapter(List<Pair<Integer, String>> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureViewHolder(newGridImage(parent));
    }

    /** A grid item of the image grids: an image filling its column, 240dp high. */
    public static ImageView newGridImage(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        // Converts 240dp to pixels. Example: at density 3.0 this gives 720, truncated to an int.
        int height = (int) (240 * parent.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // CENTER_CROP fills the fixed box and keeps the aspect ratio by cropping the overflow.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The padding is in raw pixels, not dp, so the gap between images looks smaller on denser
        // screens.
        image.setPadding(8, 8, 8, 8);
        return image;
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        Pair<Integer, String> item = list.get(position);
        // getFirst is the drawable id. setImageResource decodes the image on the UI thread as the
        // item binds.
        holder.image.setImageResource(item.getFirst());
        holder.itemView.setOnClickListener(new PictureClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PictureViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
