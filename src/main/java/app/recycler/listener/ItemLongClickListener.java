/*
 * Long-click listener for a list item that swallows every long press.
 */
package app.recycler.listener;

import android.view.View;

import com.dalnovia.thmfbz.base.recyclerviewbase.BaseQuickAdapter;
import com.dalnovia.thmfbz.base.recyclerviewbase.BaseViewHolder;

public class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * The adapter and holder are kept but not read.
     */
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // consumes the long click without further handling
        return true;
    }
}
