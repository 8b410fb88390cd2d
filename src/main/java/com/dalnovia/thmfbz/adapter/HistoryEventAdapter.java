/*
 * Fills item_history_event once for each HistoryEvent. BaseQuickAdapter adds a footer row after
 * the events and handles their taps.
 */
package com.dalnovia.thmfbz.adapter;

import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.base.recyclerviewbase.BaseQuickAdapter;
import com.dalnovia.thmfbz.base.recyclerviewbase.BaseViewHolder;
import com.dalnovia.thmfbz.bean.HistoryEvent;

import java.util.List;

/**
 * Today's events in history, each its date and title.
 */
public class HistoryEventAdapter extends BaseQuickAdapter<HistoryEvent> {
    public HistoryEventAdapter(List<HistoryEvent> events) {
        super(R.layout.item_history_event, events);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryEvent item) {
        // setText returns the holder, so the two calls chain. A null date or title shows as empty
        // text.
        holder.setText(R.id.event_date, item.date).setText(R.id.event_title, item.title);
    }
}
