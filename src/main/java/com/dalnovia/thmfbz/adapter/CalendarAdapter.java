/*
 * Builds each cell in code, with no layout file: a centred TextView of fixed height in dark text.
 * Each string of days goes into one cell in list order, and blank strings pad the week before the
 * 1st.
 */
package com.dalnovia.thmfbz.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The month grid: one cell a day label, "" for a blank cell before the 1st.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayViewHolder> {
    /**
     * One entry per cell in grid order. The adapter only reads the list, so a caller that edits it
     * must call a notify method for the grid to redraw.
     */
    public final List<String> days;

    public CalendarAdapter(List<String> days) {
        this.days = days;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        // Converts 36dp to pixels. Example: at density 3.0 this gives 108 px, and the int cast
        // drops any fraction.
        int height = (int) (36 * parent.getResources().getDisplayMetrics().density);
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.parseColor("#18153B"));
        return new DayViewHolder(label);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        // Every bind sets the text again, so a recycled cell never keeps the day it showed before.
        holder.label.setText(days.get(position));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public DayViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
