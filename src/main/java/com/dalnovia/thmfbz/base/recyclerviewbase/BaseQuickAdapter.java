/*
 * Lays out data.size() item rows followed by exactly one footer row, so the footer always sits at
 * position data.size(). Item rows are inflated from layoutResId and filled by the subclass's
 * convert. The footer is inflated from item_footer, and its three icons are set from
 * checkIconUpdater.state at every bind. Listeners for item taps, item long-presses and footer taps
 * are attached once when a holder is created, and each holds this adapter.
 */
package com.dalnovia.thmfbz.base.recyclerviewbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.thmfbz.R;

import java.util.List;

import app.recycler.icon.CheckIconUpdater;
import app.recycler.listener.ItemClickListener;
import app.recycler.listener.ItemLongClickListener;
import app.recycler.listener.RetryClickListener;

/**
 * A list of data items in one item layout, then a footer whose icons follow checkIconUpdater.state:
 * 2 loading (icon0), 3 failed (icon1), 4 ended (icon2), 1 none. A tap on a failed footer retries.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    public final int layoutResId;
    /**
     * Not final. Replacing the list or changing its size needs a notify call, because the footer's
     * position depends on data.size().
     */
    public List<T> data;
    /**
     * One updater per adapter. Its state is read only when the footer binds, so a state change
     * shows once the footer row is bound again.
     */
    public final CheckIconUpdater checkIconUpdater = new CheckIconUpdater();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    /** Shows item in holder's views. */
    protected abstract void convert(BaseViewHolder holder, T item);

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items, positions 0 to 2 are items and 3 is the footer. An empty list
        // shows only the footer, at position 0.
        return position == data.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            BaseViewHolder footer = new BaseViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
            // Attached once at creation, not at bind, because the same footer view is reused for
            // as long as it is recycled.
            footer.itemView.setOnClickListener(new RetryClickListener(this));
            return footer;
        }
        BaseViewHolder holder = new BaseViewHolder(inflater.inflate(layoutResId, parent, false));
        View itemView = holder.itemView;
        // Attached once per created holder, and the listeners receive the holder rather than a
        // fixed position.
        itemView.setOnClickListener(new ItemClickListener(this, holder));
        itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (position == data.size()) {
            int state = checkIconUpdater.state;
            // Each icon is toggled on its own, so exactly one shows for states 2, 3 or 4 and none
            // for any other value, such as 1.
            checkIconUpdater.applyFirstIcon(holder, state == 2);
            checkIconUpdater.applySecondIcon(holder, state == 3);
            checkIconUpdater.applyThirdIcon(holder, state == 4);
        } else {
            convert(holder, data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row, so the count is never 0, even with no data.
        return data.size() + 1;
    }
}
