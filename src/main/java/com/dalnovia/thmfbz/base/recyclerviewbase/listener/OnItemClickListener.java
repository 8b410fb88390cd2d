/*
 * A single method receives every item tap, so implementers tell items apart by position and, when
 * it is given, by the adapter's data.
 */
package com.dalnovia.thmfbz.base.recyclerviewbase.listener;

import android.view.View;

import com.dalnovia.thmfbz.base.recyclerviewbase.BaseQuickAdapter;

/**
 * A tap on a list item: the adapter (null where the list has none of the base), the item's view and
 * its position.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
