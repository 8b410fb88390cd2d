/*
 * Shows a list of drawable ids using PictureAdapter's holder and cell factory. It keeps the owning
 * DayActivity and currentDay for the click path, and each bind gives RandomDayClickListener this
 * adapter and the position.
 */
package com.dalnovia.thmfbz.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.thmfbz.ui.home.DayActivity;

import java.util.List;

import app.adapter.click.RandomDayClickListener;

/**
 * The daily wallpaper grid: one image a drawable id; a tap goes through RandomDayClickListener to
 * onItemClickListener's activity.
 */
public class RondomdayAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    public final DayActivity activity;
    public final List<Integer> resIds;
    public final int currentDay;
    /**
     * Null until assigned. Its interface declares no methods, so the object only marks a handler,
     * and RandomDayClickListener reaches it through this adapter.
     */
    public OnItemClickListener onItemClickListener;

    public RondomdayAdapter(DayActivity activity, List<Integer> resIds, int currentDay) {
        this.activity = activity;
        this.resIds = resIds;
        this.currentDay = currentDay;
    }

    @NonNull
    @Override
    public PictureAdapter.PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureAdapter.PictureViewHolder(PictureAdapter.newGridImage(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull PictureAdapter.PictureViewHolder holder, int position) {
        // Every entry of resIds must be a drawable resource id, since it goes straight to
        // setImageResource.
        holder.image.setImageResource(resIds.get(position));
        // A new listener is made at each bind, so it carries the position the holder shows now.
        holder.itemView.setOnClickListener(new RandomDayClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return resIds.size();
    }

    /** Marks who handles the grid's taps; RandomDayClickListener does the work. */
    public interface OnItemClickListener {
    }
}
