/*
 * Click listener for a list item that keeps its adapter and view holder but takes no action on
 * click.
 */
package app.recycler.listener;

import android.view.View;

import com.dalnovia.thmfbz.base.recyclerviewbase.BaseQuickAdapter;
import com.dalnovia.thmfbz.base.recyclerviewbase.BaseViewHolder;

public class ItemClickListener implements View.OnClickListener {
    /**
     * Stored references are not used by onClick.
     */
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // no item click handling is attached
    }
}
